/*
 * Holds a page of messages under result: a total count and rows, each row with an int id, content,
 * a creation time, an int read flag, an int type, a second type string and an object id. The int
 * fields read 0 when unset, the strings null.
 */
package com.velvitor.android.dentistpi.responses;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

/**
 * Messages of the message centre (queryMallMessageCenter, findFansList).
 */
public class ResponseMsgCenter extends TempResponse {

    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public static class ResultEntity {

        /**
         * Kept apart from rows.size() and reads 0 if never set, so a zero total alongside rows is
         * possible.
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
            // Keeps the given list itself, so marking a row read through its setter changes the
            // same object the caller holds.
            this.rows = rows;
        }

        public static class RowsEntity {

            private int mmesId;
            private String mmesContent;
            /**
             * The creation time is plain text, so ordering by it means parsing it or relying on
             * the row order given.
             */
            private String mmesCreateTime;
            /**
             * An int flag, so an unset value reads 0, the same as an explicit 0.
             */
            private int mmIsReaded;
            /**
             * mmTypeId is an int while mmTypeTwo is a string, so a check on both needs == for one
             * and equals for the other.
             */
            private int mmTypeId;
            private String mmTypeTwo;
            private String mmesObjectId;

            public int getMmesId() {
                return mmesId;
            }

            public void setMmesId(int mmesId) {
                this.mmesId = mmesId;
            }

            public String getMmesContent() {
                return mmesContent;
            }

            public void setMmesContent(String mmesContent) {
                this.mmesContent = mmesContent;
            }

            public String getMmesCreateTime() {
                return mmesCreateTime;
            }

            public void setMmesCreateTime(String mmesCreateTime) {
                this.mmesCreateTime = mmesCreateTime;
            }

            public int getMmIsReaded() {
                return mmIsReaded;
            }

            public void setMmIsReaded(int mmIsReaded) {
                this.mmIsReaded = mmIsReaded;
            }

            public int getMmTypeId() {
                return mmTypeId;
            }

            public void setMmTypeId(int mmTypeId) {
                this.mmTypeId = mmTypeId;
            }

            public String getMmTypeTwo() {
                return mmTypeTwo;
            }

            public void setMmTypeTwo(String mmTypeTwo) {
                this.mmTypeTwo = mmTypeTwo;
            }

            public String getMmesObjectId() {
                return mmesObjectId;
            }

            public void setMmesObjectId(String mmesObjectId) {
                this.mmesObjectId = mmesObjectId;
            }
        }
    }
}
