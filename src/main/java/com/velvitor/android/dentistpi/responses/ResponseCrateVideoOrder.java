/*
 * Holds one order record as a plain value object. The outer class extends TempResponse and adds a
 * single nested ResultEntity. That entity's fields are read and written only through matching
 * getter and setter pairs, and no method checks, converts or copies anything, so each value stays
 * exactly as it was set. Until a setter runs, result is null and every int field in ResultEntity
 * is 0, so callers must test getResult() before reading from it.
 */
package com.velvitor.android.dentistpi.responses;

import com.lf.tempcore.tempResponse.TempResponse;

public class ResponseCrateVideoOrder extends TempResponse {

    /**
     * Null until setResult is called. getResult returns this same instance, so changes made
     * through it are seen by every holder of this response.
     */
    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    /**
     * Static nested class, so it can be created without an outer instance. Its fields mix int
     * identifiers and counts with String times, numbers, remark and price.
     */
    public static class ResultEntity {

        private String mordAppointTime;
        private String mordCreateTime;
        private int mordGoodsId;
        private int mordId;
        private int mordMemberId;
        private String mordNo;
        private int mordNum;
        private String mordOutTradeNo;
        private String mordPayTime;
        private int mordPaymentId;
        /**
         * Kept as a String rather than a number, so a caller that adds or compares prices must
         * parse it first and deal with null or non-numeric text itself.
         */
        private String mordPrice;
        private String mordRemark;
        private int mordSource;
        /**
         * Read with getMordStatus, this returns 0 both when 0 was set and when nothing was set, so
         * the two cases cannot be told apart here.
         */
        private int mordStatus;

        public String getMordAppointTime() {
            return mordAppointTime;
        }

        public void setMordAppointTime(String mordAppointTime) {
            this.mordAppointTime = mordAppointTime;
        }

        public String getMordCreateTime() {
            return mordCreateTime;
        }

        public void setMordCreateTime(String mordCreateTime) {
            this.mordCreateTime = mordCreateTime;
        }

        public int getMordGoodsId() {
            return mordGoodsId;
        }

        public void setMordGoodsId(int mordGoodsId) {
            this.mordGoodsId = mordGoodsId;
        }

        public int getMordId() {
            return mordId;
        }

        public void setMordId(int mordId) {
            this.mordId = mordId;
        }

        public int getMordMemberId() {
            return mordMemberId;
        }

        public void setMordMemberId(int mordMemberId) {
            this.mordMemberId = mordMemberId;
        }

        public String getMordNo() {
            return mordNo;
        }

        public void setMordNo(String mordNo) {
            this.mordNo = mordNo;
        }

        public int getMordNum() {
            return mordNum;
        }

        public void setMordNum(int mordNum) {
            this.mordNum = mordNum;
        }

        public String getMordOutTradeNo() {
            return mordOutTradeNo;
        }

        public void setMordOutTradeNo(String mordOutTradeNo) {
            this.mordOutTradeNo = mordOutTradeNo;
        }

        public String getMordPayTime() {
            return mordPayTime;
        }

        public void setMordPayTime(String mordPayTime) {
            this.mordPayTime = mordPayTime;
        }

        public int getMordPaymentId() {
            return mordPaymentId;
        }

        public void setMordPaymentId(int mordPaymentId) {
            this.mordPaymentId = mordPaymentId;
        }

        public String getMordPrice() {
            return mordPrice;
        }

        public void setMordPrice(String mordPrice) {
            this.mordPrice = mordPrice;
        }

        public String getMordRemark() {
            return mordRemark;
        }

        public void setMordRemark(String mordRemark) {
            this.mordRemark = mordRemark;
        }

        public int getMordSource() {
            return mordSource;
        }

        public void setMordSource(int mordSource) {
            this.mordSource = mordSource;
        }

        public int getMordStatus() {
            return mordStatus;
        }

        public void setMordStatus(int mordStatus) {
            this.mordStatus = mordStatus;
        }
    }
}
