/*
 * Carries a response whose result pairs an int total with a list of rows, where each row is a flat
 * set of scalar fields plus one nested member user object. Data goes in through the setters and
 * comes out through the getters, top-down: setResult, then the ResultEntity setters, then each
 * row's setters, and readers walk getResult, getRows and getMemberUser in the same order. No
 * method checks, builds or copies anything. Any level that was not set reads as null, and int
 * fields read as 0.
 */
package com.velvitor.android.dentistpi.responses;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

/**
 * 问答列表
 */
public class ResponseActGoodsDetailQAList extends TempResponse {

    /**
     * Null until setResult is called, so a reader must check it before calling getRows.
     */
    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    /**
     * Static nested class, so it can be created without an outer ResponseActGoodsDetailQAList
     * instance.
     */
    public static class ResultEntity {

        /**
         * Stored apart from rows and not kept equal to rows.size(). A list of 3 rows can come with
         * a total of 40, or with 0 if setTotal was never called.
         */
        private int total;
        private List<RowsEntity> rows;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Returns the stored list itself, so adding to or clearing the returned list changes this
         * object's rows.
         */
        public List<RowsEntity> getRows() {
            return rows;
        }

        public void setRows(List<RowsEntity> rows) {
            this.rows = rows;
        }

        public static class RowsEntity {

            /**
             * Duration, status, time and URL are held as String, so any numeric or date use needs
             * parsing by the caller, and an unset value reads as null.
             */
            private String mgpuAnswerDuration;
            private String mgpuAnswerStatus;
            private MemberUserEntity memberUser;
            private String mgpuAnswerTime;
            private String mgpuAnswerUrl;
            /**
             * The int counters and flags default to 0 when unset, and that 0 cannot be told apart
             * from a real 0 sent in the data.
             */
            private int mgpuDislikeNum;
            private int mgpuIsDelete;
            /**
             * Unlike mgpuIsDelete, this flag is a String, so it must be compared as text with
             * equals rather than with a number.
             */
            private String mgpuIsTap;
            private int mgpuLikeNum;
            private int mgpuPermission;
            /**
             * Price is kept as text, so turning it into a number, and handling null, is left to
             * the caller.
             */
            private String mgpuPrice;
            private int mgpuStatus;
            private int mgpuTapNum;
            private String mgquCreateTime;
            /**
             * The mgqu fields share the row with the mgpu fields. mgquId and mgquGoodsId are int
             * while mgquMemberId is a String, so comparing these ids needs matching types.
             */
            private int mgquGoodsId;
            private int mgquId;
            private String mgquMemberId;
            private String mgquName;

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

            public String getMgpuAnswerStatus() {
                return mgpuAnswerStatus;
            }

            public void setMgpuAnswerStatus(String mgpuAnswerStatus) {
                this.mgpuAnswerStatus = mgpuAnswerStatus;
            }

            public MemberUserEntity getMemberUser() {
                return memberUser;
            }

            public void setMemberUser(MemberUserEntity memberUser) {
                this.memberUser = memberUser;
            }

            public String getMgpuAnswerTime() {
                return mgpuAnswerTime;
            }

            public void setMgpuAnswerTime(String mgpuAnswerTime) {
                this.mgpuAnswerTime = mgpuAnswerTime;
            }

            public String getMgpuAnswerUrl() {
                return mgpuAnswerUrl;
            }

            public void setMgpuAnswerUrl(String mgpuAnswerUrl) {
                this.mgpuAnswerUrl = mgpuAnswerUrl;
            }

            public int getMgpuDislikeNum() {
                return mgpuDislikeNum;
            }

            public void setMgpuDislikeNum(int mgpuDislikeNum) {
                this.mgpuDislikeNum = mgpuDislikeNum;
            }

            public int getMgpuIsDelete() {
                return mgpuIsDelete;
            }

            public void setMgpuIsDelete(int mgpuIsDelete) {
                this.mgpuIsDelete = mgpuIsDelete;
            }

            public int getMgpuLikeNum() {
                return mgpuLikeNum;
            }

            public void setMgpuLikeNum(int mgpuLikeNum) {
                this.mgpuLikeNum = mgpuLikeNum;
            }

            public int getMgpuPermission() {
                return mgpuPermission;
            }

            public void setMgpuPermission(int mgpuPermission) {
                this.mgpuPermission = mgpuPermission;
            }

            public String getMgpuPrice() {
                return mgpuPrice;
            }

            public void setMgpuPrice(String mgpuPrice) {
                this.mgpuPrice = mgpuPrice;
            }

            public int getMgpuStatus() {
                return mgpuStatus;
            }

            public void setMgpuStatus(int mgpuStatus) {
                this.mgpuStatus = mgpuStatus;
            }

            public int getMgpuTapNum() {
                return mgpuTapNum;
            }

            public void setMgpuTapNum(int mgpuTapNum) {
                this.mgpuTapNum = mgpuTapNum;
            }

            public String getMgquCreateTime() {
                return mgquCreateTime;
            }

            public void setMgquCreateTime(String mgquCreateTime) {
                this.mgquCreateTime = mgquCreateTime;
            }

            public int getMgquGoodsId() {
                return mgquGoodsId;
            }

            public void setMgquGoodsId(int mgquGoodsId) {
                this.mgquGoodsId = mgquGoodsId;
            }

            public int getMgquId() {
                return mgquId;
            }

            public void setMgquId(int mgquId) {
                this.mgquId = mgquId;
            }

            public String getMgquMemberId() {
                return mgquMemberId;
            }

            public void setMgquMemberId(String mgquMemberId) {
                this.mgquMemberId = mgquMemberId;
            }

            public String getMgquName() {
                return mgquName;
            }

            public void setMgquName(String mgquName) {
                this.mgquName = mgquName;
            }

            /**
             * Each RowsEntity holds its own instance of this class, or null. It is a separate type
             * from the MemberUserEntity classes in the other response files, even though the
             * simple names match, so an instance cannot be passed where one of those is expected.
             */
            public static class MemberUserEntity {

                private String museNickName;
                private String museUserName;
                private String museImage;
                private String museTrueName;

                public String getMuseNickName() {
                    return museNickName;
                }

                public void setMuseNickName(String museNickName) {
                    this.museNickName = museNickName;
                }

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
        }
    }
}
