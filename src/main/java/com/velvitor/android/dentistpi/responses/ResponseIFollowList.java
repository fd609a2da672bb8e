/*
 * Holds a page of members under result: a total count plus rows, each row carrying a member id,
 * nickname and image, so nothing in a row tells which relation it came from.
 */
package com.velvitor.android.dentistpi.responses;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

/**
 * Friends or followed members (findFriendsList, findIdolList).
 */
public class ResponseIFollowList extends TempResponse {

    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public static class ResultEntity {

        /**
         * Reads 0 if never set and is kept apart from rows, so compare it with rows.size() to see
         * whether more pages exist.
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
         * Stores the given list without copying, so the caller and this object share it.
         */
        public void setRows(List<RowsEntity> rows) {
            this.rows = rows;
        }

        public static class RowsEntity {

            /**
             * The id is a string, so compare it with equals.
             */
            private String museId;
            private String museNickName;
            private String museImage;

            public String getMuseId() {
                return museId;
            }

            public void setMuseId(String museId) {
                this.museId = museId;
            }

            public String getMuseNickName() {
                return museNickName;
            }

            public void setMuseNickName(String museNickName) {
                this.museNickName = museNickName;
            }

            public String getMuseImage() {
                return museImage;
            }

            public void setMuseImage(String museImage) {
                this.museImage = museImage;
            }
        }
    }
}
