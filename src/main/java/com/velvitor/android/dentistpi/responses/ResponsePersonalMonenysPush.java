/*
 * Holds a page of coin records under result: a total count and rows, each row with a record text,
 * a creation time, a type and a count, all strings.
 */
package com.velvitor.android.dentistpi.responses;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

/**
 * Coin flow of the member (queryMemberCoinFlow). coinType "0" is income.
 */
public class ResponsePersonalMonenysPush extends TempResponse {

    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public static class ResultEntity {

        /**
         * Reads 0 if never set and is separate from rows.size(), so it can be used to decide
         * whether more pages remain.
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

            private String coinRecord;
            private String coinCreateTime;
            /**
             * A string, so a test on a value such as "0" needs equals; call it on the literal so a
             * null type gives false instead of throwing.
             */
            private String coinType;
            /**
             * The count is text, so add or subtract only after parsing, for example "15" parsed to
             * 15.
             */
            private String coinCount;

            public String getCoinRecord() {
                return coinRecord;
            }

            public void setCoinRecord(String coinRecord) {
                this.coinRecord = coinRecord;
            }

            public String getCoinCreateTime() {
                return coinCreateTime;
            }

            public void setCoinCreateTime(String coinCreateTime) {
                this.coinCreateTime = coinCreateTime;
            }

            public String getCoinType() {
                return coinType;
            }

            public void setCoinType(String coinType) {
                this.coinType = coinType;
            }

            public String getCoinCount() {
                return coinCount;
            }

            public void setCoinCount(String coinCount) {
                this.coinCount = coinCount;
            }
        }
    }
}
