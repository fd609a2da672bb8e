/*
 * Holds one reply made of the inherited TempResponse part and a ResultEntity that carries an int
 * total and a list of ListEntity items, each of which owns one MallGoodsEntity. Unlike
 * ResponseMyAnswerList and ResponseMyQuestionList, the ids, counts and status codes here are typed
 * as int or long, so they read as 0 when unset instead of null, while prices and times stay
 * Strings. Every method only stores or returns its field; no value is checked, converted or
 * derived. The nested classes are static and have implicit no-argument constructors, so each can
 * be built alone and filled through its setters.
 */
package com.velvitor.android.dentistpi.responses;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

public class ResponseMyBuyVideo extends TempResponse{


    /**
     * Null until setResult is called; getResult then hands back that same object.
     */
    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public static class ResultEntity {

        /**
         * A primitive int, so a reply that never sets it reads as 0, which cannot be told apart
         * from a real count of zero.
         */
        private int total;
        /**
         * Null when never set, not an empty list, so looping over getList() without a check throws
         * NullPointerException.
         */
        private List<ListEntity> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<ListEntity> getList() {
            return list;
        }

        public void setList(List<ListEntity> list) {
            this.list = list;
        }

        /**
         * One entry; its int fields hold values only up to 2147483647, and the arithmetic wraps to
         * a negative number past that.
         */
        public static class ListEntity {

            private int mordId;
            /**
             * A long rather than an int, so it holds values beyond 2147483647, up to about
             * 9.22e18; the other id fields cannot.
             */
            private long mordMemberId;
            private String mordNo;
            private int mordGoodsId;
            private int mordNum;
            /**
             * Kept as a String, so a value such as "19.90" keeps its exact text and trailing zero;
             * parsing it to a double gives 19.9.
             */
            private String mordPrice;
            private int mordPaymentId;
            /**
             * Reads 0 when never set, like every other int field here; this class defines no
             * constants for its values.
             */
            private int mordStatus;
            private String mordPayTime;
            private String mordOutTradeNo;
            private int mordSource;
            private String mordAppointTime;
            private String mordRemark;
            private String mordCreateTime;
            /**
             * Null when not set; getMallGoods returns the stored object itself, so edits made
             * through it change this entry.
             */
            private MallGoodsEntity mallGoods;
            /**
             * Sits on ListEntity itself rather than in MallGoodsEntity, so it is read from the
             * entry, not through getMallGoods().
             */
            private String mgooIsFreeLimit;

            public String getMgooIsFreeLimit() {
                return mgooIsFreeLimit;
            }

            public void setMgooIsFreeLimit(String mgooIsFreeLimit) {
                this.mgooIsFreeLimit = mgooIsFreeLimit;
            }

            public int getMordId() {
                return mordId;
            }

            public void setMordId(int mordId) {
                this.mordId = mordId;
            }

            public long getMordMemberId() {
                return mordMemberId;
            }

            public void setMordMemberId(long mordMemberId) {
                this.mordMemberId = mordMemberId;
            }

            public String getMordNo() {
                return mordNo;
            }

            public void setMordNo(String mordNo) {
                this.mordNo = mordNo;
            }

            public int getMordGoodsId() {
                return mordGoodsId;
            }

            public void setMordGoodsId(int mordGoodsId) {
                this.mordGoodsId = mordGoodsId;
            }

            public int getMordNum() {
                return mordNum;
            }

            public void setMordNum(int mordNum) {
                this.mordNum = mordNum;
            }

            public String getMordPrice() {
                return mordPrice;
            }

            public void setMordPrice(String mordPrice) {
                this.mordPrice = mordPrice;
            }

            public int getMordPaymentId() {
                return mordPaymentId;
            }

            public void setMordPaymentId(int mordPaymentId) {
                this.mordPaymentId = mordPaymentId;
            }

            public int getMordStatus() {
                return mordStatus;
            }

            public void setMordStatus(int mordStatus) {
                this.mordStatus = mordStatus;
            }

            public String getMordPayTime() {
                return mordPayTime;
            }

            public void setMordPayTime(String mordPayTime) {
                this.mordPayTime = mordPayTime;
            }

            public String getMordOutTradeNo() {
                return mordOutTradeNo;
            }

            public void setMordOutTradeNo(String mordOutTradeNo) {
                this.mordOutTradeNo = mordOutTradeNo;
            }

            public int getMordSource() {
                return mordSource;
            }

            public void setMordSource(int mordSource) {
                this.mordSource = mordSource;
            }

            public String getMordAppointTime() {
                return mordAppointTime;
            }

            public void setMordAppointTime(String mordAppointTime) {
                this.mordAppointTime = mordAppointTime;
            }

            public String getMordRemark() {
                return mordRemark;
            }

            public void setMordRemark(String mordRemark) {
                this.mordRemark = mordRemark;
            }

            public String getMordCreateTime() {
                return mordCreateTime;
            }

            public void setMordCreateTime(String mordCreateTime) {
                this.mordCreateTime = mordCreateTime;
            }

            public MallGoodsEntity getMallGoods() {
                return mallGoods;
            }

            public void setMallGoods(MallGoodsEntity mallGoods) {
                this.mallGoods = mallGoods;
            }

            /**
             * Every field is a String, so comparing two items by getMgooClickNum needs parsing
             * first: as text, "100" sorts before "99".
             */
            public static class MallGoodsEntity {

                private String mgooId;
                private String mgooName;
                private String mgooSubTitle;
                private String mgooPrice;
                private String mgooImage;
                private String mgooLikeNum;
                private String mgooCommentNum;
                private String mgooContent;
                private String mgooPlaybackLength;
                private String mgooClickNum;

                public String getMgooClickNum() {
                    return mgooClickNum;
                }

                public void setMgooClickNum(String mgooClickNum) {
                    this.mgooClickNum = mgooClickNum;
                }

                /**
                 * Returns the raw text as stored; no unit or format is applied here.
                 */
                public String getMgooPlaybackLength() {
                    return mgooPlaybackLength;
                }

                public void setMgooPlaybackLength(String mgooPlaybackLength) {
                    this.mgooPlaybackLength = mgooPlaybackLength;
                }

                /**
                 * Returns the stored text unchanged; nothing here trims it or limits its length.
                 */
                public String getMgooContent() {
                    return mgooContent;
                }

                public void setMgooContent(String mgooContent) {
                    this.mgooContent = mgooContent;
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

                public String getMgooSubTitle() {
                    return mgooSubTitle;
                }

                public void setMgooSubTitle(String mgooSubTitle) {
                    this.mgooSubTitle = mgooSubTitle;
                }

                public String getMgooPrice() {
                    return mgooPrice;
                }

                public void setMgooPrice(String mgooPrice) {
                    this.mgooPrice = mgooPrice;
                }

                public String getMgooImage() {
                    return mgooImage;
                }

                public void setMgooImage(String mgooImage) {
                    this.mgooImage = mgooImage;
                }

                public String getMgooLikeNum() {
                    return mgooLikeNum;
                }

                public void setMgooLikeNum(String mgooLikeNum) {
                    this.mgooLikeNum = mgooLikeNum;
                }

                public String getMgooCommentNum() {
                    return mgooCommentNum;
                }

                public void setMgooCommentNum(String mgooCommentNum) {
                    this.mgooCommentNum = mgooCommentNum;
                }
            }
        }
    }
}
