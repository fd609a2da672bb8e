/*
 * Holds a response result made of an int total and a list of rows. Each row combines its own
 * content fields with a nested member user object, a nested goods object and an untyped image
 * list. Readers go from getResult to getRows, then to each row's getMemberUser or getMallGoods,
 * and writers fill the same chain through the setters. No level is created on demand, so any level
 * not set reads as null and int fields read as 0. The getters hand back stored references, so
 * changes made through them reach this object.
 */
package com.velvitor.android.dentistpi.responses;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

/**
 * 获取 我的评论列表
 */
public class ResponseActMyCommentList extends TempResponse {

    /**
     * Null until setResult runs, so readers must check it before going down to rows.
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
         * Independent of rows: nothing here ties it to the list size, and it stays 0 if never set.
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
         * Keeps the given list itself, so later changes the caller makes to that list show up
         * here.
         */
        public void setRows(List<RowsEntity> rows) {
            this.rows = rows;
        }

        public static class RowsEntity {

            private MemberUserEntity memberUser;
            private String mgcoDate;
            /**
             * An int flag with no checks in its accessors, so any int is accepted, including 0
             * when it is unset.
             */
            private int isComment;
            /**
             * mgcoId is an int while mgcoMemberId is a String, so comparing ids from this row with
             * other ids needs matching types.
             */
            private int mgcoId;
            private String mgcoImage;
            private String mgcoMemberId;
            private String mgcoContent;
            /**
             * Null unless setMallGoods was called, so reading goods fields through a row needs a
             * null check at this level too.
             */
            private MallGoodsEntity mallGoods;
            /**
             * The wildcard element type means elements come back as Object and the reader must
             * cast them. Through this type, the list cannot take new elements other than null.
             */
            private List<?> imgs;

            public int getIsComment() {
                return isComment;
            }

            public void setIsComment(int isComment) {
                this.isComment = isComment;
            }

            public MallGoodsEntity getMallGoods() {
                return mallGoods;
            }

            public void setMallGoods(MallGoodsEntity mallGoods) {
                this.mallGoods = mallGoods;
            }

            public MemberUserEntity getMemberUser() {
                return memberUser;
            }

            public void setMemberUser(MemberUserEntity memberUser) {
                this.memberUser = memberUser;
            }

            public String getMgcoContent() {
                return mgcoContent;
            }

            public void setMgcoContent(String mgcoContent) {
                this.mgcoContent = mgcoContent;
            }

            public String getMgcoDate() {
                return mgcoDate;
            }

            public void setMgcoDate(String mgcoDate) {
                this.mgcoDate = mgcoDate;
            }

            public int getMgcoId() {
                return mgcoId;
            }

            public void setMgcoId(int mgcoId) {
                this.mgcoId = mgcoId;
            }

            public String getMgcoImage() {
                return mgcoImage;
            }

            public void setMgcoImage(String mgcoImage) {
                this.mgcoImage = mgcoImage;
            }

            public String getMgcoMemberId() {
                return mgcoMemberId;
            }

            public void setMgcoMemberId(String mgcoMemberId) {
                this.mgcoMemberId = mgcoMemberId;
            }

            public List<?> getImgs() {
                return imgs;
            }

            public void setImgs(List<?> imgs) {
                this.imgs = imgs;
            }

            /**
             * Holds three text fields about a member. It is a distinct type from the other
             * MemberUserEntity classes with the same simple name, so instances cannot be shared
             * across responses.
             */
            public static class MemberUserEntity {

                private String museUserName;
                private String museImage;
                private String museTrueName;

                public String getMuseUserName() {
                    return museUserName;
                }

                public void setMuseUserName(String museUserName) {
                    this.museUserName = museUserName;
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

            /**
             * Every goods field is a String, including counts such as mgooLikeNum and
             * mgooCommentNum. Showing a count works directly, but arithmetic needs parsing first:
             * "12" must become 12 before adding 1 gives 13.
             */
            public static class MallGoodsEntity {

                private String mgooId;
                private String mgooName;
                private String mgooPlaybackLength;
                private String mgooLikeNum;
                private String mgooDislikeNum;
                private String mgooPrice;
                private String mgooImage;
                private String mgooContent;
                private String mgooCommentNum;
                /**
                 * This flag is text as well, so a check on it compares strings rather than
                 * booleans or ints.
                 */
                private String mgooIsFreeLimit;

                public String getMgooIsFreeLimit() {
                    return mgooIsFreeLimit;
                }

                public void setMgooIsFreeLimit(String mgooIsFreeLimit) {
                    this.mgooIsFreeLimit = mgooIsFreeLimit;
                }

                public String getMgooPlaybackLength() {
                    return mgooPlaybackLength;
                }

                public void setMgooPlaybackLength(String mgooPlaybackLength) {
                    this.mgooPlaybackLength = mgooPlaybackLength;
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

                public String getMgooPrice() {
                    return mgooPrice;
                }

                public void setMgooPrice(String mgooPrice) {
                    this.mgooPrice = mgooPrice;
                }

                public String getMgooContent() {
                    return mgooContent;
                }

                public void setMgooContent(String mgooContent) {
                    this.mgooContent = mgooContent;
                }

                public String getMgooLikeNum() {
                    return mgooLikeNum;
                }

                public void setMgooLikeNum(String mgooLikeNum) {
                    this.mgooLikeNum = mgooLikeNum;
                }

                public String getMgooDislikeNum() {
                    return mgooDislikeNum;
                }

                public void setMgooDislikeNum(String mgooDislikeNum) {
                    this.mgooDislikeNum = mgooDislikeNum;
                }

                public String getMgooImage() {
                    return mgooImage;
                }

                public void setMgooImage(String mgooImage) {
                    this.mgooImage = mgooImage;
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
