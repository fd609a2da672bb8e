/*
 * Models one page of the member's subscribed columns: a ResultBean with page, page length and a
 * list of ListBean rows, each describing a column. All values, prices and counts included, are
 * Strings, so display code can show them directly but arithmetic needs a parse first.
 */
package com.velvitor.android.dentistpi.responses;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

/**
 * Columns the member subscribed to, one page (findMySubscribe).
 */
public class ResponsefindMySubscribe extends TempResponse {

    /**
     * Null until setResult runs; callers check it before reaching the page.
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
         * Page fields are text; parse before comparing or adding, e.g. "2" + 1 concatenates to
         * "21" in Java instead of giving 3.
         */
        private String page;
        private String pageLength;
        /**
         * Null until set, which differs from an empty list of subscriptions.
         */
        private List<ListBean> list;

        public String getPage() {
            return page;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public String getPageLength() {
            return pageLength;
        }

        public void setPageLength(String pageLength) {
            this.pageLength = pageLength;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One subscribed column, with display text, price, counters and an image reference.
         */
        public static class ListBean {

            private String scolId;
            private String scolName;
            /**
             * Price as text; convert through BigDecimal, not double, if it is summed or compared,
             * so a value such as "0.10" keeps its exact decimal.
             */
            private String scolPrice;
            private String setNumber;
            /**
             * clickNum, likeNum and commentNum are counts held as strings; a null or empty value
             * makes Integer.parseInt throw NumberFormatException.
             */
            private String clickNum;
            private String likeNum;
            private String commentNum;
            /**
             * Image reference stored as given; nothing here resolves or checks it.
             */
            private String scolImg;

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

            public String getScolPrice() {
                return scolPrice;
            }

            public void setScolPrice(String scolPrice) {
                this.scolPrice = scolPrice;
            }

            public String getSetNumber() {
                return setNumber;
            }

            public void setSetNumber(String setNumber) {
                this.setNumber = setNumber;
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

            public String getScolImg() {
                return scolImg;
            }

            public void setScolImg(String scolImg) {
                this.scolImg = scolImg;
            }
        }
    }
}
