/*
 * Represents a paged list of chat groups: result wraps a total count and the rows of the current
 * page, and each row holds a group id and a name.
 */
package com.velvitor.android.dentistpi.responses;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

/**
 * The member's chat groups (queryChatGroupList).
 */
public class ResponseActGroupList extends TempResponse {

    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public static class ResultEntity {

        /**
         * The total is a separate int from rows.size(), so it can be larger than the rows present
         * when only one page is returned; it reads 0 if never set.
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

        /**
         * Stores the list itself, not a copy, so later changes to the caller's list show through
         * getRows.
         */
        public void setRows(List<RowsEntity> rows) {
            this.rows = rows;
        }

        public static class RowsEntity {

            private String cgroId;
            private String cgroName;

            public String getCgroId() {
                return cgroId;
            }

            public void setCgroId(String cgroId) {
                this.cgroId = cgroId;
            }

            public String getCgroName() {
                return cgroName;
            }

            public void setCgroName(String cgroName) {
                this.cgroName = cgroName;
            }
        }
    }
}
