/*
 * Carries a reply's list of video classes as ResultEntity rows, on top of what TempResponse
 * already holds. The accessors only store and return values; nothing here checks, copies or orders
 * the list.
 */
package com.velvitor.android.dentistpi.responses;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

/**
 * Video classes (mallGoodsTypeList). color and check are set on the client only.
 */
public class ResponseViedeoClassify extends TempResponse {

    /**
     * Null until setResult runs, so a reader of getResult has to handle null as well as an empty
     * list.
     */
    private List<ResultEntity> result;

    public List<ResultEntity> getResult() {
        return result;
    }

    public void setResult(List<ResultEntity> result) {
        this.result = result;
    }

    /**
     * One class row; its ids are strings, so match them with equals rather than ==.
     */
    public static class ResultEntity {

        private String mgtyId;
        private String mgtyName;
        private String mgtyParentId;
        private String mgtyImage;
        /**
         * An int field, so it reads 0 until setColor is called, and a colour set to 0 looks the
         * same as one never set.
         */
        private int color;
        /**
         * Starts false for each new row, so a row counts as unchecked until setCheck(true) is
         * called.
         */
        private boolean check;

        public String getMgtyId() {
            return mgtyId;
        }

        public void setMgtyId(String mgtyId) {
            this.mgtyId = mgtyId;
        }

        public String getMgtyName() {
            return mgtyName;
        }

        public void setMgtyName(String mgtyName) {
            this.mgtyName = mgtyName;
        }

        public String getMgtyParentId() {
            return mgtyParentId;
        }

        public void setMgtyParentId(String mgtyParentId) {
            this.mgtyParentId = mgtyParentId;
        }

        public String getMgtyImage() {
            return mgtyImage;
        }

        public void setMgtyImage(String mgtyImage) {
            this.mgtyImage = mgtyImage;
        }

        public int getColor() {
            return color;
        }

        public void setColor(int color) {
            this.color = color;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
