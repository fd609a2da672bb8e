/*
 * Carries one detail record: the viewer's flags toward it, counters for clicks, comments, likes
 * and dislikes, text fields for content, prices, image and links, and a nested MemberUserBean with
 * a member's names, image, phone, corporation text and level. Every member is a plain field with a
 * getter and setter and no logic, so the meaning of the int flags lives only in the comments on
 * them. Ids mix types: mgooId and mgooTypeId are ints, mgooMemberId is a long and the nested
 * museId is a String.
 */
package com.velvitor.android.dentistpi.responses;

import com.lf.tempcore.tempResponse.TempResponse;

public class ResponseActGoodsDetail extends TempResponse {

    /**
     * Null until set; a single record, not a list.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Int fields default to 0, so an unset flag reads as the 0 state given in the comments below;
     * for example, an absent isPurchase looks like the first of its three values.
     */
    public static class ResultBean {
        /**
         * 当前用户是不屑我 0 未屑 1 已屑；
         */
        private int disLike;
        /**
         * 当前用户是否收藏了我 0 未收藏 1 已收藏；
         */
        private int isCollection;
        /**
         * 当前用户是否订阅了我 0 未订阅 1 已订阅；
         */
        private int isFollow;
        /**
         * 当前用户是否喜欢了我 0 未喜欢 1 已喜欢；
         */
        private int isLike;
        /**
         * 是否购买 0我的作品 1已购买 2未购买
         */
        private int isPurchase;

        /**
         * Null unless set; callers reading names or images through it need a null check first.
         */
        private MemberUserBean memberUser;
        /**
         * Counts are plain ints stored as given; nothing here keeps them in step with the isLike
         * or disLike flags.
         */
        private int mgooClcikNum;
        private int mgooCommentNum;
        private String mgooContent;
        private String mgooCreateTime;
        private int mgooDislikeNum;
        /**
         * The item id is an int, while the member id below is a long.
         */
        private int mgooId;
        private String mgooImage;
        /**
         * The mgooIs fields are int flags whose values are not documented in this class, so
         * compare them as numbers.
         */
        private int mgooIsAnon;
        private int mgooIsFree;
        private int mgooIsOrig;
        private int mgooLikeNum;
        private long mgooMemberId;
        private String mgooName;
        /**
         * Both prices are Strings and must be parsed before any arithmetic or comparison.
         */
        private String mgooPrice;
        private String mgooQuestionPrice;
        private String mgooSubTitle;
        private int mgooTypeId;
        private int mgooTypeTwo;
        private String mgooUrl;
        /**
         * Text, not an enum or number.
         */
        private String mgooVideoSumType;

        public int getDisLike() {
            return disLike;
        }

        public void setDisLike(int disLike) {
            this.disLike = disLike;
        }

        public int getIsCollection() {
            return isCollection;
        }

        public void setIsCollection(int isCollection) {
            this.isCollection = isCollection;
        }

        public int getIsFollow() {
            return isFollow;
        }

        public void setIsFollow(int isFollow) {
            this.isFollow = isFollow;
        }

        public int getIsLike() {
            return isLike;
        }

        public void setIsLike(int isLike) {
            this.isLike = isLike;
        }

        public int getIsPurchase() {
            return isPurchase;
        }

        public void setIsPurchase(int isPurchase) {
            this.isPurchase = isPurchase;
        }

        public MemberUserBean getMemberUser() {
            return memberUser;
        }

        public void setMemberUser(MemberUserBean memberUser) {
            this.memberUser = memberUser;
        }

        public int getMgooClcikNum() {
            return mgooClcikNum;
        }

        public void setMgooClcikNum(int mgooClcikNum) {
            this.mgooClcikNum = mgooClcikNum;
        }

        public int getMgooCommentNum() {
            return mgooCommentNum;
        }

        public void setMgooCommentNum(int mgooCommentNum) {
            this.mgooCommentNum = mgooCommentNum;
        }

        public String getMgooContent() {
            return mgooContent;
        }

        public void setMgooContent(String mgooContent) {
            this.mgooContent = mgooContent;
        }

        public String getMgooCreateTime() {
            return mgooCreateTime;
        }

        public void setMgooCreateTime(String mgooCreateTime) {
            this.mgooCreateTime = mgooCreateTime;
        }

        public int getMgooDislikeNum() {
            return mgooDislikeNum;
        }

        public void setMgooDislikeNum(int mgooDislikeNum) {
            this.mgooDislikeNum = mgooDislikeNum;
        }

        public int getMgooId() {
            return mgooId;
        }

        public void setMgooId(int mgooId) {
            this.mgooId = mgooId;
        }

        public String getMgooImage() {
            return mgooImage;
        }

        public void setMgooImage(String mgooImage) {
            this.mgooImage = mgooImage;
        }

        public int getMgooIsAnon() {
            return mgooIsAnon;
        }

        public void setMgooIsAnon(int mgooIsAnon) {
            this.mgooIsAnon = mgooIsAnon;
        }

        public int getMgooIsFree() {
            return mgooIsFree;
        }

        public void setMgooIsFree(int mgooIsFree) {
            this.mgooIsFree = mgooIsFree;
        }

        public int getMgooIsOrig() {
            return mgooIsOrig;
        }

        public void setMgooIsOrig(int mgooIsOrig) {
            this.mgooIsOrig = mgooIsOrig;
        }

        public int getMgooLikeNum() {
            return mgooLikeNum;
        }

        public void setMgooLikeNum(int mgooLikeNum) {
            this.mgooLikeNum = mgooLikeNum;
        }

        /**
         * Returns a long; comparing it with MemberUserBean.getMuseId needs a conversion, since
         * that id is a String.
         */
        public long getMgooMemberId() {
            return mgooMemberId;
        }

        public void setMgooMemberId(long mgooMemberId) {
            this.mgooMemberId = mgooMemberId;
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

        public String getMgooQuestionPrice() {
            return mgooQuestionPrice;
        }

        public void setMgooQuestionPrice(String mgooQuestionPrice) {
            this.mgooQuestionPrice = mgooQuestionPrice;
        }

        public String getMgooSubTitle() {
            return mgooSubTitle;
        }

        public void setMgooSubTitle(String mgooSubTitle) {
            this.mgooSubTitle = mgooSubTitle;
        }

        public int getMgooTypeId() {
            return mgooTypeId;
        }

        public void setMgooTypeId(int mgooTypeId) {
            this.mgooTypeId = mgooTypeId;
        }

        public int getMgooTypeTwo() {
            return mgooTypeTwo;
        }

        public void setMgooTypeTwo(int mgooTypeTwo) {
            this.mgooTypeTwo = mgooTypeTwo;
        }

        public String getMgooUrl() {
            return mgooUrl;
        }

        public void setMgooUrl(String mgooUrl) {
            this.mgooUrl = mgooUrl;
        }

        public String getMgooVideoSumType() {
            return mgooVideoSumType;
        }

        public void setMgooVideoSumType(String mgooVideoSumType) {
            this.mgooVideoSumType = mgooVideoSumType;
        }

        /**
         * Nested member record; every id and name field is a String, while the level is an int
         * that reads 0 when absent.
         */
        public static class MemberUserBean {

            private String museCorporation;
            private String museId;
            private String museImage;
            private int museLevelId;
            private String museNickName;
            private String museTrueName;
            private String museUserName;
            private String musePhone;

            public String getMuseUserName() {
                return museUserName;
            }

            public void setMuseUserName(String museUserName) {
                this.museUserName = museUserName;
            }

            /**
             * The phone is returned exactly as stored; no formatting or masking happens here.
             */
            public String getMusePhone() {
                return musePhone;
            }

            public void setMusePhone(String musePhone) {
                this.musePhone = musePhone;
            }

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


            public String getMuseTrueName() {
                return museTrueName;
            }

            public void setMuseTrueName(String museTrueName) {
                this.museTrueName = museTrueName;
            }

            public String getMuseCorporation() {
                return museCorporation;
            }

            public void setMuseCorporation(String museCorporation) {
                this.museCorporation = museCorporation;
            }

            /**
             * Returns 0 when the level was never set, which looks the same as a level of 0.
             */
            public int getMuseLevelId() {
                return museLevelId;
            }

            public void setMuseLevelId(int museLevelId) {
                this.museLevelId = museLevelId;
            }
        }
    }
}
