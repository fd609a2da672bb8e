/*
 * Holds a page of nearby members under result: a total count and rows, each row carrying an id,
 * image, nickname, an int sex, a double distance and a title string.
 */
package com.velvitor.android.dentistpi.responses;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

/**
 * Members near the current location (findNearby). museDistance is in metres.
 */
public class ResponseNearBy extends TempResponse {

    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public static class ResultEntity {

        /**
         * Reads 0 if unset and is kept apart from rows, so it need not equal rows.size().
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
         * Stores the list without copying.
         */
        public void setRows(List<RowsEntity> rows) {
            this.rows = rows;
        }

        public static class RowsEntity {

            private String museId;
            private String museImage;
            private String museNickName;
            /**
             * Sex is an int, so an unset value reads 0, the same as a sent 0.
             */
            private int museSex;
            /**
             * A double, so a distance such as 1234.5 stays fractional; shown in kilometres it
             * becomes 1234.5 / 1000 = 1.2345, and an unset distance reads 0.0.
             */
            private double museDistance;
            /**
             * Null until set, and a blank title and a missing one are different cases.
             */
            private String museNewTitle;

            public String getMuseId() {
                return museId;
            }

            public void setMuseId(String museId) {
                this.museId = museId;
            }

            public String getMuseImage() {
                return museImage;
            }

            public void setMuseImage(String museImage) {
                this.museImage = museImage;
            }

            public String getMuseNickName() {
                return museNickName;
            }

            public void setMuseNickName(String museNickName) {
                this.museNickName = museNickName;
            }

            public int getMuseSex() {
                return museSex;
            }

            public void setMuseSex(int museSex) {
                this.museSex = museSex;
            }

            public double getMuseDistance() {
                return museDistance;
            }

            public void setMuseDistance(double museDistance) {
                this.museDistance = museDistance;
            }

            public String getMuseNewTitle() {
                return museNewTitle;
            }

            public void setMuseNewTitle(String museNewTitle) {
                this.museNewTitle = museNewTitle;
            }
        }
    }
}
