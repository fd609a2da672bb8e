/*
 * Holds a response result made of an int total and a list of rows. Each row is a flat record with
 * a double amount, a creation time, a direction code, ids, a remark, and a nested member user that
 * holds one name. Data moves through setters and getters along result, rows and memberUser, with
 * no checks or copies. An unset level reads as null and numeric fields read as 0.
 */
package com.velvitor.android.dentistpi.responses;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

/**
 * 获取余额流通列表
 */
public class ResponseActWalletFlow extends TempResponse {

    /**
     * Null until setResult is called, so readers must check it before calling getRows.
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
         * Not derived from rows: the two are set separately, and nothing keeps them consistent.
         */
        private int total;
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

        public static class RowsEntity {

            /**
             * A double, so decimal amounts are binary approximations. For example, 0.1 + 0.2 gives
             * 0.30000000000000004, so exact decimal sums need rounding or BigDecimal at the
             * caller.
             */
            private double meflAmount;
            private String meflCreateTime;
            private MemberUserEntity memberUser;
            /**
             * An int code kept as given; nothing here interprets it, and an unset value reads as
             * 0.
             */
            private int meflDirection;
            private int meflId;
            /**
             * The member id is a String while meflId is an int, so matching them against other ids
             * needs matching types.
             */
            private String meflMemberId;
            private String meflRemark;

            public double getMeflAmount() {
                return meflAmount;
            }

            public void setMeflAmount(double meflAmount) {
                this.meflAmount = meflAmount;
            }

            public String getMeflCreateTime() {
                return meflCreateTime;
            }

            public void setMeflCreateTime(String meflCreateTime) {
                this.meflCreateTime = meflCreateTime;
            }

            public MemberUserEntity getMemberUser() {
                return memberUser;
            }

            public void setMemberUser(MemberUserEntity memberUser) {
                this.memberUser = memberUser;
            }

            public int getMeflDirection() {
                return meflDirection;
            }

            public void setMeflDirection(int meflDirection) {
                this.meflDirection = meflDirection;
            }

            public int getMeflId() {
                return meflId;
            }

            public void setMeflId(int meflId) {
                this.meflId = meflId;
            }

            public String getMeflMemberId() {
                return meflMemberId;
            }

            public void setMeflMemberId(String meflMemberId) {
                this.meflMemberId = meflMemberId;
            }

            public String getMeflRemark() {
                return meflRemark;
            }

            public void setMeflRemark(String meflRemark) {
                this.meflRemark = meflRemark;
            }

            /**
             * Carries only a user name, a narrower shape than the same-named member classes in the
             * other responses, and it is a separate type from them.
             */
            public static class MemberUserEntity {

                private String museUserName;

                public String getMuseUserName() {
                    return museUserName;
                }

                public void setMuseUserName(String museUserName) {
                    this.museUserName = museUserName;
                }
            }
        }
    }
}
