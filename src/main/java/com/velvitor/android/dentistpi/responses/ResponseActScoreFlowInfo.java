/*
 * Holds a response whose result has a count field named tatol and a list of rows. Each row is a
 * flat record of amount, creation time, direction, id, member id and remark. Readers go from
 * getResult to getRows and then to each row's getters. Nothing is computed, so unset references
 * read as null and ints as 0.
 */
package com.velvitor.android.dentistpi.responses;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

/**
 * 积分交易明细
 */
public class ResponseActScoreFlowInfo extends TempResponse {

    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public static class ResultEntity {

        /**
         * Named tatol, unlike the total field in the sibling responses, so code reading the count
         * here must call getTatol.
         */
        private int tatol;
        private List<RowsEntity> rows;

        public int getTatol() {
            return tatol;
        }

        public void setTatol(int tatol) {
            this.tatol = tatol;
        }

        public List<RowsEntity> getRows() {
            return rows;
        }

        public void setRows(List<RowsEntity> rows) {
            this.rows = rows;
        }

        public static class RowsEntity {

            /**
             * The amount is text, so summing rows means parsing each value first: two rows holding
             * "5" and "3" add to 8 only after conversion, and a null amount must be skipped or
             * handled.
             */
            private String miflAmount;
            private String miflCreateTime;
            /**
             * An int code stored as given; no method here maps it to a meaning, and an unset value
             * reads as 0.
             */
            private int miflDirection;
            private int miflId;
            private String miflMemberId;
            private String miflRemark;

            public String getMiflAmount() {
                return miflAmount;
            }

            public void setMiflAmount(String miflAmount) {
                this.miflAmount = miflAmount;
            }

            public String getMiflCreateTime() {
                return miflCreateTime;
            }

            public void setMiflCreateTime(String miflCreateTime) {
                this.miflCreateTime = miflCreateTime;
            }

            public int getMiflDirection() {
                return miflDirection;
            }

            public void setMiflDirection(int miflDirection) {
                this.miflDirection = miflDirection;
            }

            public int getMiflId() {
                return miflId;
            }

            public void setMiflId(int miflId) {
                this.miflId = miflId;
            }

            public String getMiflMemberId() {
                return miflMemberId;
            }

            public void setMiflMemberId(String miflMemberId) {
                this.miflMemberId = miflMemberId;
            }

            public String getMiflRemark() {
                return miflRemark;
            }

            public void setMiflRemark(String miflRemark) {
                this.miflRemark = miflRemark;
            }
        }
    }
}
