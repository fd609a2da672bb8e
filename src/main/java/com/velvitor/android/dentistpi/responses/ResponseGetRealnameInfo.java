/*
 * Carries a total and a list of rows under one ResultEntity, which is the single field the outer
 * class adds to TempResponse. Each RowsEntity holds its muce values as plain fields with getter
 * and setter pairs: confirm and create times, gender, ids, the muceIdcardFront, muceIdcardBack and
 * muceIdcardNo strings, licence, phone, real name, remark and status. No method checks, formats or
 * masks any of them. The path to one row is getResult(), then getRows(), then an element, and the
 * first two can each be null.
 */
package com.velvitor.android.dentistpi.responses;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

/**
 * <br>功能描述:认证信息
 */
public class ResponseGetRealnameInfo extends TempResponse {

    /**
     * Null until setResult runs, so getResult() must be checked before rows or total are read.
     */
    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public static class ResultEntity {

        private int total;
        /**
         * The stored list reference is returned unchanged, so changes to it show up in this
         * result. total is kept apart and is not computed from the list, so it can differ from
         * rows.size().
         */
        private List<RowsEntity> rows;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<RowsEntity> getRows() {
            return rows;
        }

        public void setRows(List<RowsEntity> rows) {
            this.rows = rows;
        }

        /**
         * Static nested class for one row. Its ids come in two widths, and its times come as
         * Strings.
         */
        public static class RowsEntity {

            /**
             * muceConfirmTime and muceCreateTime are Strings that nothing here parses. Sorting or
             * comparing them as times needs parsing by the caller, and either one can be null.
             */
            private String muceConfirmTime;
            private int muceConfirmUser;
            private String muceCreateTime;
            private int muceGender;
            private int muceId;
            private String muceIdcardBack;
            private String muceIdcardFront;
            private String muceIdcardNo;
            private String muceLicence;
            /**
             * A long, while muceId and muceConfirmUser are ints. Assigning it to an int needs an
             * explicit cast, which drops the high bits of any value above Integer.MAX_VALUE
             * (2147483647).
             */
            private long muceMemberId;
            private String mucePhone;
            private String muceRealName;
            private String muceRemark;
            /**
             * Like muceGender, this is 0 when never set, and nothing limits which int values are
             * accepted.
             */
            private int muceStatus;

            public String getMuceConfirmTime() {
                return muceConfirmTime;
            }

            public void setMuceConfirmTime(String muceConfirmTime) {
                this.muceConfirmTime = muceConfirmTime;
            }

            public int getMuceConfirmUser() {
                return muceConfirmUser;
            }

            public void setMuceConfirmUser(int muceConfirmUser) {
                this.muceConfirmUser = muceConfirmUser;
            }

            public String getMuceCreateTime() {
                return muceCreateTime;
            }

            public void setMuceCreateTime(String muceCreateTime) {
                this.muceCreateTime = muceCreateTime;
            }

            public int getMuceGender() {
                return muceGender;
            }

            public void setMuceGender(int muceGender) {
                this.muceGender = muceGender;
            }

            public int getMuceId() {
                return muceId;
            }

            public void setMuceId(int muceId) {
                this.muceId = muceId;
            }

            public String getMuceIdcardBack() {
                return muceIdcardBack;
            }

            public void setMuceIdcardBack(String muceIdcardBack) {
                this.muceIdcardBack = muceIdcardBack;
            }

            public String getMuceIdcardFront() {
                return muceIdcardFront;
            }

            public void setMuceIdcardFront(String muceIdcardFront) {
                this.muceIdcardFront = muceIdcardFront;
            }

            public String getMuceIdcardNo() {
                return muceIdcardNo;
            }

            public void setMuceIdcardNo(String muceIdcardNo) {
                this.muceIdcardNo = muceIdcardNo;
            }

            public String getMuceLicence() {
                return muceLicence;
            }

            public void setMuceLicence(String muceLicence) {
                this.muceLicence = muceLicence;
            }

            public long getMuceMemberId() {
                return muceMemberId;
            }

            public void setMuceMemberId(long muceMemberId) {
                this.muceMemberId = muceMemberId;
            }

            public String getMucePhone() {
                return mucePhone;
            }

            public void setMucePhone(String mucePhone) {
                this.mucePhone = mucePhone;
            }

            public String getMuceRealName() {
                return muceRealName;
            }

            public void setMuceRealName(String muceRealName) {
                this.muceRealName = muceRealName;
            }

            public String getMuceRemark() {
                return muceRemark;
            }

            public void setMuceRemark(String muceRemark) {
                this.muceRemark = muceRemark;
            }

            public int getMuceStatus() {
                return muceStatus;
            }

            public void setMuceStatus(int muceStatus) {
                this.muceStatus = muceStatus;
            }
        }
    }
}
