/*
 * Holds one reply made of the inherited TempResponse part and a ResultEntity with a text total and
 * a list of RowsEntity items, each owning one MallGoodsEntity. Data only moves in through setters
 * and out through getters, with no checks or conversions, so references that were never set read
 * as null. The row type carries the same fields as the one in ResponseMyAnswerList except for the
 * nested member reference, yet the classes are distinct, so code that handles both must map them
 * separately.
 */
package com.velvitor.android.dentistpi.responses;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

/**
 * Extends TempResponse, so it also carries whatever that base class declares; only result is added
 * here.
 */
public class ResponseMyQuestionList extends TempResponse {
    /**
     * Null until setResult runs; getResult().getRows() before then throws NullPointerException.
     */
    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    /**
     * total and rows are set independently, so total need not equal rows.size(); a total of "25"
     * with a list of 10 rows is representable.
     */
    public static class ResultEntity {

        /**
         * A String, so Integer.parseInt(getTotal()) throws NumberFormatException when it is null
         * or not all digits.
         */
        private String total;
        /**
         * Stored by reference; the list passed to setRows is the very list getRows returns.
         */
        private List<RowsEntity> rows;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        /**
         * Returns null if setRows was never called, so a loop over the result needs a check first.
         */
        public List<RowsEntity> getRows() {
            return rows;
        }

        public void setRows(List<RowsEntity> rows) {
            this.rows = rows;
        }

        /**
         * All scalar fields are Strings, so counts and flags compare as text: "10".compareTo("9")
         * is negative.
         */
        public static class RowsEntity {

            private String mgquId;
            private String mgquMemberId;
            private String mgquGoodsId;
            private String mgquName;
            private String mgquCreateTime;
            private String mgpuPayType;
            private String mgpuAnswerUrl;
            private String mgpuLikeNum;
            private String mgpuStatus;
            private String mgpuPrice;
            private String mgpuDislikeNum;
            private String mgpuAnswerTime;
            private String mgpuIsTap;
            private String mgpuAnswerDuration;
            private String mgpuTapNum;
            private String mgpuAnswerStatus;
            private String mgpuIsDelete;
            private String mgpuPermission;
            /**
             * The only nested reference on this row; it is null when not set, so it must be
             * checked before it is dereferenced.
             */
            private MallGoodsEntity mallGoods;

            public String getMgquId() {
                return mgquId;
            }

            public void setMgquId(String mgquId) {
                this.mgquId = mgquId;
            }

            public String getMgquMemberId() {
                return mgquMemberId;
            }

            public void setMgquMemberId(String mgquMemberId) {
                this.mgquMemberId = mgquMemberId;
            }

            public String getMgquGoodsId() {
                return mgquGoodsId;
            }

            public void setMgquGoodsId(String mgquGoodsId) {
                this.mgquGoodsId = mgquGoodsId;
            }

            public String getMgquName() {
                return mgquName;
            }

            public void setMgquName(String mgquName) {
                this.mgquName = mgquName;
            }

            public String getMgquCreateTime() {
                return mgquCreateTime;
            }

            public void setMgquCreateTime(String mgquCreateTime) {
                this.mgquCreateTime = mgquCreateTime;
            }

            public String getMgpuPayType() {
                return mgpuPayType;
            }

            public void setMgpuPayType(String mgpuPayType) {
                this.mgpuPayType = mgpuPayType;
            }

            public String getMgpuAnswerUrl() {
                return mgpuAnswerUrl;
            }

            public void setMgpuAnswerUrl(String mgpuAnswerUrl) {
                this.mgpuAnswerUrl = mgpuAnswerUrl;
            }

            public String getMgpuLikeNum() {
                return mgpuLikeNum;
            }

            public void setMgpuLikeNum(String mgpuLikeNum) {
                this.mgpuLikeNum = mgpuLikeNum;
            }

            public String getMgpuStatus() {
                return mgpuStatus;
            }

            public void setMgpuStatus(String mgpuStatus) {
                this.mgpuStatus = mgpuStatus;
            }

            public String getMgpuPrice() {
                return mgpuPrice;
            }

            public void setMgpuPrice(String mgpuPrice) {
                this.mgpuPrice = mgpuPrice;
            }

            public String getMgpuDislikeNum() {
                return mgpuDislikeNum;
            }

            public void setMgpuDislikeNum(String mgpuDislikeNum) {
                this.mgpuDislikeNum = mgpuDislikeNum;
            }

            public String getMgpuAnswerTime() {
                return mgpuAnswerTime;
            }

            public void setMgpuAnswerTime(String mgpuAnswerTime) {
                this.mgpuAnswerTime = mgpuAnswerTime;
            }

            public String getMgpuIsTap() {
                return mgpuIsTap;
            }

            public void setMgpuIsTap(String mgpuIsTap) {
                this.mgpuIsTap = mgpuIsTap;
            }

            public String getMgpuAnswerDuration() {
                return mgpuAnswerDuration;
            }

            public void setMgpuAnswerDuration(String mgpuAnswerDuration) {
                this.mgpuAnswerDuration = mgpuAnswerDuration;
            }

            public String getMgpuTapNum() {
                return mgpuTapNum;
            }

            public void setMgpuTapNum(String mgpuTapNum) {
                this.mgpuTapNum = mgpuTapNum;
            }

            public String getMgpuAnswerStatus() {
                return mgpuAnswerStatus;
            }

            public void setMgpuAnswerStatus(String mgpuAnswerStatus) {
                this.mgpuAnswerStatus = mgpuAnswerStatus;
            }

            public String getMgpuIsDelete() {
                return mgpuIsDelete;
            }

            public void setMgpuIsDelete(String mgpuIsDelete) {
                this.mgpuIsDelete = mgpuIsDelete;
            }

            public String getMgpuPermission() {
                return mgpuPermission;
            }

            public void setMgpuPermission(String mgpuPermission) {
                this.mgpuPermission = mgpuPermission;
            }

            /**
             * Returns the stored object itself, not a copy, so setters called on it change this
             * row.
             */
            public MallGoodsEntity getMallGoods() {
                return mallGoods;
            }

            public void setMallGoods(MallGoodsEntity mallGoods) {
                this.mallGoods = mallGoods;
            }

            /**
             * A two-field holder with the same shape as the class of this name in
             * ResponseMyAnswerList, but a separate type.
             */
            public static class MallGoodsEntity {

                private String mgooId;
                private String mgooName;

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
            }
        }
    }
}
