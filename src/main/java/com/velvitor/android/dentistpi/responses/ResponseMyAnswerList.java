/*
 * Holds one reply made of the inherited TempResponse part and a ResultEntity with a total and a
 * list of rows; each row in turn owns one MallGoodsEntity and one MemberUserEntity. Data goes in
 * through the setters and comes out through the getters, from the outer object to ResultEntity to
 * each RowsEntity. No method checks, parses or defaults a value, so every reference that was never
 * set reads as null. The nested classes are static, so each can be created on its own without an
 * enclosing instance.
 */
package com.velvitor.android.dentistpi.responses;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

public class ResponseMyAnswerList extends TempResponse {


    /**
     * Null until setResult runs, so callers must check it before calling getTotal or getRows on
     * it.
     */
    private ResultEntity result;

    /**
     * Returns the stored object itself, so changes made through it are seen by every later caller.
     */
    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    /**
     * The count and the rows are set separately, so total is not tied to rows.size(); a total of
     * "40" beside a list of 10 rows is representable.
     */
    public static class ResultEntity {

        /**
         * A String, so Integer.parseInt on it throws NumberFormatException when it is null or not
         * all digits.
         */
        private String total;
        /**
         * Stored by reference: getRows returns the very list that setRows received, so edits
         * through either side are seen by both.
         */
        private List<RowsEntity> rows;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public List<RowsEntity> getRows() {
            return rows;
        }

        public void setRows(List<RowsEntity> rows) {
            this.rows = rows;
        }

        /**
         * Every scalar field here is a String, even those named as counts, times or prices, so
         * sorting or summing needs parsing first; as text, "10" sorts before "9".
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
             * Stays null when not set, so getMallGoods().getMgooName() throws NullPointerException
             * for such a row.
             */
            private MallGoodsEntity mallGoods;
            /**
             * This reference is the only field that the row type in ResponseMyQuestionList lacks;
             * the two row classes are otherwise alike field for field, but they are separate
             * types, so one cannot be passed where the other is expected.
             */
            private MemberUserEntity memberUser;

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
             * Returns the stored object, not a copy, so setting a name through it changes this
             * row.
             */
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

            /**
             * Holds only two Strings; it shares field names with the larger class of the same name
             * in ResponseMyBuyVideo, but the two are unrelated types.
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

            /**
             * Carries a single String field; a row whose memberUser is null needs a check before
             * getMuseNickName can be called on it.
             */
            public static class MemberUserEntity {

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
}
