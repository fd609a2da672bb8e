/*
 * Models a batch of recommended columns: a ResultBean holding the scolIds string and a list of
 * ListBean rows. Unlike the paged column replies there is no page or page length; the batch state
 * travels in scolIds. Every value is a String.
 */
package com.velvitor.android.dentistpi.responses;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

/**
 * Recommended columns (findSpecialColumn1); scolIds is sent back to get the next batch.
 */
public class ResponsefindSpecialColumn1 extends TempResponse {

    /**
     * Null until setResult runs.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * Kept as one opaque string, not split into a list; hand it back unchanged rather than
         * rebuilding it.
         */
        private String scolIds;
        /**
         * Null until set, which differs from an empty batch.
         */
        private List<ListBean> list;

        public String getScolIds() {
            return scolIds;
        }

        public void setScolIds(String scolIds) {
            this.scolIds = scolIds;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One recommended column, with the same display fields as a paged column row but no
         * scolIsSubscribe or setNumber.
         */
        public static class ListBean {

            private String scolId;
            private String scolName;
            private String scolImg;
            /**
             * Price and the three counters below are text; parse before arithmetic, e.g.
             * Integer.parseInt("12") gives 12 while a null value throws NumberFormatException.
             */
            private String scolPrice;
            private String clickNum;
            private String likeNum;
            private String commentNum;

            public String getScolId() {
                return scolId;
            }

            public void setScolId(String scolId) {
                this.scolId = scolId;
            }

            public String getScolName() {
                return scolName;
            }

            public void setScolName(String scolName) {
                this.scolName = scolName;
            }

            public String getScolImg() {
                return scolImg;
            }

            public void setScolImg(String scolImg) {
                this.scolImg = scolImg;
            }

            public String getScolPrice() {
                return scolPrice;
            }

            public void setScolPrice(String scolPrice) {
                this.scolPrice = scolPrice;
            }

            public String getClickNum() {
                return clickNum;
            }

            public void setClickNum(String clickNum) {
                this.clickNum = clickNum;
            }

            public String getLikeNum() {
                return likeNum;
            }

            public void setLikeNum(String likeNum) {
                this.likeNum = likeNum;
            }

            public String getCommentNum() {
                return commentNum;
            }

            public void setCommentNum(String commentNum) {
                this.commentNum = commentNum;
            }
        }
    }
}
