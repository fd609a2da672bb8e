/*
 * Holds one ResultBean describing a question record with its answer fields, the goods it refers to
 * and a member nickname. Two small beans are nested, MallGoodsBean and MemberUserBean, so a caller
 * reaches the goods name through getResult().getMallGoods().getMgooName(), and each step may be
 * null. Every value is a String except mgquMemberId, which is a primitive long. Accessors store
 * and return values as given, with no checks.
 */
package com.velvitor.android.dentistpi.responses;

import com.lf.tempcore.tempResponse.TempResponse;

public class ResponsetoAnswerMallGoodsQuestion extends TempResponse {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * The fields form an mgqu group, museIsPurchase, an mgpu group and two nested beans. All share
     * one flat object, so setting one group never clears another.
     */
    public static class ResultBean {

        private String mgquId;
        private String mgquName;
        private String mgquCreateTime;
        private String museIsPurchase;
        /**
         * mgquGoodsId and mallGoods.mgooId are both Strings, and nothing here makes them hold the
         * same id, so code that needs them to match must compare them itself.
         */
        private String mgquGoodsId;
        /**
         * mgquMemberId is a primitive long, so it is never null. An unset value reads as 0, which
         * cannot be told apart from a real 0. A long holds up to 9223372036854775807 without
         * overflow.
         */
        private long mgquMemberId;
        private String mgpuAnswerUrl;
        /**
         * mgpuAnswerDuration is text. Parse it before adding durations: joining the strings "45"
         * and "30" gives "4530", not 75.
         */
        private String mgpuAnswerDuration;
        private String mgpuAnswerStatus;
        private String mgpuAnswerTime;
        /**
         * The like, dislike and tap counts are Strings. To change one locally, parse, add and
         * convert back; for example "9" plus one becomes "10", which is also one character longer.
         */
        private String mgpuLikeNum;
        private String mgpuDislikeNum;
        private String mgpuTapNum;
        /**
         * mgpuIsTap, mgpuIsReader and mgpuIsDelete are plain Strings, so no boolean rules apply;
         * compare their text and allow for null.
         */
        private String mgpuIsTap;
        private String mgpuPrice;
        private String mgpuPayType;
        private String mgpuPermission;
        private String mgpuIsReader;
        private String mgpuIsDelete;
        private String mgpuStatus;
        /**
         * mallGoods and memberUser are held by reference and are null until set. Replacing one
         * through its setter does not touch the other or any flat field.
         */
        private MallGoodsBean mallGoods;
        private MemberUserBean memberUser;

        public String getMgquId() {
            return mgquId;
        }

        public void setMgquId(String mgquId) {
            this.mgquId = mgquId;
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

        public String getMuseIsPurchase() {
            return museIsPurchase;
        }

        public void setMuseIsPurchase(String museIsPurchase) {
            this.museIsPurchase = museIsPurchase;
        }

        public String getMgquGoodsId() {
            return mgquGoodsId;
        }

        public void setMgquGoodsId(String mgquGoodsId) {
            this.mgquGoodsId = mgquGoodsId;
        }

        public long getMgquMemberId() {
            return mgquMemberId;
        }

        public void setMgquMemberId(long mgquMemberId) {
            this.mgquMemberId = mgquMemberId;
        }

        public String getMgpuAnswerUrl() {
            return mgpuAnswerUrl;
        }

        public void setMgpuAnswerUrl(String mgpuAnswerUrl) {
            this.mgpuAnswerUrl = mgpuAnswerUrl;
        }

        public String getMgpuAnswerDuration() {
            return mgpuAnswerDuration;
        }

        public void setMgpuAnswerDuration(String mgpuAnswerDuration) {
            this.mgpuAnswerDuration = mgpuAnswerDuration;
        }

        public String getMgpuAnswerStatus() {
            return mgpuAnswerStatus;
        }

        public void setMgpuAnswerStatus(String mgpuAnswerStatus) {
            this.mgpuAnswerStatus = mgpuAnswerStatus;
        }

        public String getMgpuAnswerTime() {
            return mgpuAnswerTime;
        }

        public void setMgpuAnswerTime(String mgpuAnswerTime) {
            this.mgpuAnswerTime = mgpuAnswerTime;
        }

        public String getMgpuLikeNum() {
            return mgpuLikeNum;
        }

        public void setMgpuLikeNum(String mgpuLikeNum) {
            this.mgpuLikeNum = mgpuLikeNum;
        }

        public String getMgpuDislikeNum() {
            return mgpuDislikeNum;
        }

        public void setMgpuDislikeNum(String mgpuDislikeNum) {
            this.mgpuDislikeNum = mgpuDislikeNum;
        }

        public String getMgpuTapNum() {
            return mgpuTapNum;
        }

        public void setMgpuTapNum(String mgpuTapNum) {
            this.mgpuTapNum = mgpuTapNum;
        }

        public String getMgpuIsTap() {
            return mgpuIsTap;
        }

        public void setMgpuIsTap(String mgpuIsTap) {
            this.mgpuIsTap = mgpuIsTap;
        }

        public String getMgpuPrice() {
            return mgpuPrice;
        }

        public void setMgpuPrice(String mgpuPrice) {
            this.mgpuPrice = mgpuPrice;
        }

        public String getMgpuPayType() {
            return mgpuPayType;
        }

        public void setMgpuPayType(String mgpuPayType) {
            this.mgpuPayType = mgpuPayType;
        }

        public String getMgpuPermission() {
            return mgpuPermission;
        }

        public void setMgpuPermission(String mgpuPermission) {
            this.mgpuPermission = mgpuPermission;
        }

        public String getMgpuIsReader() {
            return mgpuIsReader;
        }

        public void setMgpuIsReader(String mgpuIsReader) {
            this.mgpuIsReader = mgpuIsReader;
        }

        public String getMgpuIsDelete() {
            return mgpuIsDelete;
        }

        public void setMgpuIsDelete(String mgpuIsDelete) {
            this.mgpuIsDelete = mgpuIsDelete;
        }

        public String getMgpuStatus() {
            return mgpuStatus;
        }

        public void setMgpuStatus(String mgpuStatus) {
            this.mgpuStatus = mgpuStatus;
        }

        public MallGoodsBean getMallGoods() {
            return mallGoods;
        }

        public void setMallGoods(MallGoodsBean mallGoods) {
            this.mallGoods = mallGoods;
        }

        public MemberUserBean getMemberUser() {
            return memberUser;
        }

        public void setMemberUser(MemberUserBean memberUser) {
            this.memberUser = memberUser;
        }

        /**
         * Goods details nested inside the result. Its image field is spelled mgooImage, not the
         * mgooImg used by other responses here, so shared display code cannot use one getter for
         * both.
         */
        public static class MallGoodsBean {

            private String mgooId;
            private String mgooName;
            private String mgooImage;
            private String mgooUrl;
            /**
             * This mgooPrice is separate from the outer mgpuPrice; both are text, and nothing
             * links or compares them.
             */
            private String mgooPrice;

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

            public String getMgooImage() {
                return mgooImage;
            }

            public void setMgooImage(String mgooImage) {
                this.mgooImage = mgooImage;
            }

            public String getMgooUrl() {
                return mgooUrl;
            }

            public void setMgooUrl(String mgooUrl) {
                this.mgooUrl = mgooUrl;
            }

            public String getMgooPrice() {
                return mgooPrice;
            }

            public void setMgooPrice(String mgooPrice) {
                this.mgooPrice = mgooPrice;
            }
        }

        /**
         * Carries only the member nickname. It is reached through getMemberUser(), which may
         * return null, so check for null before calling getMuseNickName().
         */
        public static class MemberUserBean {

            private String museNickName;

            public String getMuseNickName() {
                return museNickName;
            }

            public void setMuseNickName(String museNickName) {
                this.museNickName = museNickName;
            }
        }
    }
}
