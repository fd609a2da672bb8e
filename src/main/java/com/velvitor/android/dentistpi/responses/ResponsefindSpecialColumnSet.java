/*
 * Holds one ResultEntity carrying page, pageLength and a list of ListEntity items. Each item has
 * text fields for id, name, set number, counters, image, price, create time and mgooIsFreeLimit.
 * The shape matches the search response in this package but uses Entity-named classes, so the two
 * are different types even where field names match. Values are stored and returned unchanged.
 */
package com.velvitor.android.dentistpi.responses;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

public class ResponsefindSpecialColumnSet extends TempResponse {

    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    /**
     * page and pageLength are text and need parsing for arithmetic; Integer.parseInt throws
     * NumberFormatException on null or non-digit values.
     */
    public static class ResultEntity {

        private String page;
        private String pageLength;
        private List<ListEntity> list;

        public String getPageLength() {
            return pageLength;
        }

        public void setPageLength(String pageLength) {
            this.pageLength = pageLength;
        }

        public String getPage() {
            return page;
        }

        public void setPage(String page) {
            this.page = page;
        }

        /**
         * Returns the live list, not a copy. It is null if never set, so check for null before
         * iterating.
         */
        public List<ListEntity> getList() {
            return list;
        }

        public void setList(List<ListEntity> list) {
            this.list = list;
        }

        /**
         * Counter names here use a capital after the prefix (mgooClickNum), matching
         * ResponsefindMallGoodsRecommend but not the SetListBean counters in
         * ResponsefindIndexSearchs.
         */
        public static class ListEntity {

            private String mgooId;
            private String mgooName;
            private String mgooSetNum;
            private String mgooClickNum;
            private String mgooCommentNum;
            private String mgooLikeNum;
            private String mgooImg;
            /**
             * mgooPrice and mgooIsFreeLimit are independent strings. Nothing here changes the
             * price when mgooIsFreeLimit holds a value, so callers must decide how the two
             * combine.
             */
            private String mgooPrice;
            private String scseCreateTime;
            private String mgooIsFreeLimit;

            public String getMgooIsFreeLimit() {
                return mgooIsFreeLimit;
            }

            public void setMgooIsFreeLimit(String mgooIsFreeLimit) {
                this.mgooIsFreeLimit = mgooIsFreeLimit;
            }

            public String getMgooPrice() {
                return mgooPrice;
            }

            public void setMgooPrice(String mgooPrice) {
                this.mgooPrice = mgooPrice;
            }

            public String getScseCreateTime() {
                return scseCreateTime;
            }

            public void setScseCreateTime(String scseCreateTime) {
                this.scseCreateTime = scseCreateTime;
            }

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

            public String getMgooClickNum() {
                return mgooClickNum;
            }

            public void setMgooClickNum(String mgooClickNum) {
                this.mgooClickNum = mgooClickNum;
            }

            public String getMgooCommentNum() {
                return mgooCommentNum;
            }

            public void setMgooCommentNum(String mgooCommentNum) {
                this.mgooCommentNum = mgooCommentNum;
            }

            public String getMgooLikeNum() {
                return mgooLikeNum;
            }

            public void setMgooLikeNum(String mgooLikeNum) {
                this.mgooLikeNum = mgooLikeNum;
            }

            public String getMgooImg() {
                return mgooImg;
            }

            public void setMgooImg(String mgooImg) {
                this.mgooImg = mgooImg;
            }

            public String getMgooSetNum() {
                return mgooSetNum;
            }

            public void setMgooSetNum(String mgooSetNum) {
                this.mgooSetNum = mgooSetNum;
            }
        }
    }
}
