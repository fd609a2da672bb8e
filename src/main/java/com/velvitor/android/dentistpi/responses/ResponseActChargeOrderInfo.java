/*
 * Carries a single result object, not a list, describing one record with an amount, creation and
 * pay times, ids, two reference numbers, and integer payment-type and status codes, all through
 * plain accessors.
 */
package com.velvitor.android.dentistpi.responses;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * 充值
 */
public class ResponseActChargeOrderInfo extends TempResponse {

    /**
     * Null until set; unlike the list-based responses, this holds one entity.
     */
    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public static class ResultEntity {
        /**
         * The amount is text, so arithmetic or numeric formatting needs parsing first.
         */
        private String meorAmount;
        private String meorCreateTime;
        private String meorId;
        private String meorMemberId;
        private String meorNo;
        private String meorOutTradeNo;
        /**
         * Also text, and null when the value was never supplied.
         */
        private String meorPayTime;
        /**
         * Payment type and status are int codes whose meanings are not defined in this class; an
         * unset field reads as 0, which a caller cannot tell apart from an explicit 0.
         */
        private int meorPaymentType;
        private int meorStatus;

        public String getMeorAmount() {
            return meorAmount;
        }

        public void setMeorAmount(String meorAmount) {
            this.meorAmount = meorAmount;
        }

        public String getMeorCreateTime() {
            return meorCreateTime;
        }

        public void setMeorCreateTime(String meorCreateTime) {
            this.meorCreateTime = meorCreateTime;
        }

        public String getMeorId() {
            return meorId;
        }

        public void setMeorId(String meorId) {
            this.meorId = meorId;
        }

        public String getMeorMemberId() {
            return meorMemberId;
        }

        public void setMeorMemberId(String meorMemberId) {
            this.meorMemberId = meorMemberId;
        }

        public String getMeorNo() {
            return meorNo;
        }

        public void setMeorNo(String meorNo) {
            this.meorNo = meorNo;
        }

        public String getMeorOutTradeNo() {
            return meorOutTradeNo;
        }

        public void setMeorOutTradeNo(String meorOutTradeNo) {
            this.meorOutTradeNo = meorOutTradeNo;
        }

        public String getMeorPayTime() {
            return meorPayTime;
        }

        public void setMeorPayTime(String meorPayTime) {
            this.meorPayTime = meorPayTime;
        }

        public int getMeorPaymentType() {
            return meorPaymentType;
        }

        public void setMeorPaymentType(int meorPaymentType) {
            this.meorPaymentType = meorPaymentType;
        }

        public int getMeorStatus() {
            return meorStatus;
        }

        public void setMeorStatus(int meorStatus) {
            this.meorStatus = meorStatus;
        }
    }
}
