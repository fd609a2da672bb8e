/*
 * Models a list of rows under one ResultEntity, which is the single field the outer class adds to
 * TempResponse. ResultEntity pairs a total with a list of RowsEntity. Each row keeps both its mgoo
 * values and its muse values as flat String fields with getter and setter pairs, and no method
 * converts or checks them. A caller reaches a row through getResult(), then getRows(), then an
 * element, and the first two can each be null.
 */
package com.velvitor.android.dentistpi.responses;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

public class ResponseFriendCircleList extends TempResponse {

    /**
     * Null until setResult runs. Check it before calling getRows on it.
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
         * The list reference is stored and returned as is, so edits to the returned list change
         * this result. total is a separate int and is not derived from rows.size(), so the two may
         * differ.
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

        public static class RowsEntity {

            /**
             * Every row field is a String, including mgooId, which is an int in
             * ResponseFragHomeHotVideos. Ids here must be compared with equals rather than ==, and
             * a caller passing one where an int is expected must parse it.
             */
            private String mgooId;
            private String mgooName;
            private String mgooUrl;
            private String mgooImage;
            private String mgooCreateTime;
            private String mgooMemberId;
            /**
             * The muse values sit directly on the row rather than in a nested object, as they do
             * in ResponseFragHomeHotVideos. Only the row itself needs a null check before these
             * getters are called, though each value can still be null.
             */
            private String museUseName;
            private String museImage;
            private String museTrueName;

            public String getMgooId() {
                return mgooId;
            }

            public void setMgooId(String mgooId) {
                this.mgooId = mgooId;
            }

            public String getMgooName() {
                return mgooName;
            }

            public void setMgooName(String mgooName) {
                this.mgooName = mgooName;
            }

            public String getMgooUrl() {
                return mgooUrl;
            }

            public void setMgooUrl(String mgooUrl) {
                this.mgooUrl = mgooUrl;
            }

            public String getMgooImage() {
                return mgooImage;
            }

            public void setMgooImage(String mgooImage) {
                this.mgooImage = mgooImage;
            }

            public String getMgooCreateTime() {
                return mgooCreateTime;
            }

            public void setMgooCreateTime(String mgooCreateTime) {
                this.mgooCreateTime = mgooCreateTime;
            }

            public String getMgooMemberId() {
                return mgooMemberId;
            }

            public void setMgooMemberId(String mgooMemberId) {
                this.mgooMemberId = mgooMemberId;
            }

            public String getMuseUseName() {
                return museUseName;
            }

            public void setMuseUseName(String museUseName) {
                this.museUseName = museUseName;
            }

            public String getMuseImage() {
                return museImage;
            }

            public void setMuseImage(String museImage) {
                this.museImage = museImage;
            }

            public String getMuseTrueName() {
                return museTrueName;
            }

            public void setMuseTrueName(String museTrueName) {
                this.museTrueName = museTrueName;
            }
        }
    }
}
