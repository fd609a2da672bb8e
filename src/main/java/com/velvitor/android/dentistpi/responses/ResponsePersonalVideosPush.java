/*
 * Describes the response shape for a paged list of video-style records: one ResultEntity holds an
 * int total and a list of RowsEntity rows. The row carries the same twenty-seven mgoo fields, with
 * the same types, as the row in ResponsePersonalPayPush. It adds three String fields:
 * mgooPlaybackLength, mgooIsFreeLimit and mgooVideoSumType. The two row classes are unrelated
 * types, so a row of one cannot be passed where the other is expected, even though most getters
 * match by name. All accessors store and return values unchanged; unset references are null and
 * unset numbers are 0.
 */
package com.velvitor.android.dentistpi.responses;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

/**
 * Declares its own result field rather than sharing one with ResponsePersonalPayPush, so each
 * response class is read through its own getResult.
 */
public class ResponsePersonalVideosPush extends TempResponse {

    /**
     * Stays null until setResult runs, and getResult hands back that same object, so a null check
     * comes before any access to total or rows.
     */
    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    /**
     * Static nested type, so it is created on its own and holds no link back to the enclosing
     * response.
     */
    public static class ResultEntity {
        /**
         * Unrelated to rows.size() in this class; both are stored as given, and an unset total
         * reads 0.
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
         * Keeps the caller's list by reference, so later changes to that list appear in getRows
         * without another setRows call.
         */
        public void setRows(List<RowsEntity> rows) {
            this.rows = rows;
        }

        /**
         * Shares no code with the row class in ResponsePersonalPayPush, so a field added to one
         * must be added to the other separately if both are meant to stay alike.
         */
        public static class RowsEntity {
            private int mgooId;
            private String mgooName;
            private String mgooSubTitle;
            private int mgooTypeId;
            private int mgooTypeTwo;
            private String mgooImage;
            private String mgooContent;
            /**
             * Price fields stay as text; callers parse them and decide what null or an unparsable
             * value means.
             */
            private String mgooPrice;
            private String mgooOrigPrice;
            private String mgooServiceAttention;
            private int mgooStatus;
            private int mgooPermission;
            private int mgooIsOrig;
            private int mgooIsAnon;
            private int mgooLikeNum;
            private int mgooClickNum;
            private int mgooCollectNum;
            private int mgooCommentNum;
            private int mgooDislikeNum;
            private int mgooIsPass;
            /**
             * A long, so values beyond the int range of mgooId fit; the two ids are not converted
             * into each other anywhere here.
             */
            private long mgooMemberId;
            private String mgooUrl;
            private int mgooSort;
            private String mgooQuestionPrice;
            private int mgooSaleNum;
            /**
             * Primitive fields such as mgooIsFree and mgooSaleNum cannot be null, so a row never
             * filled in reports 0 for each of them.
             */
            private int mgooIsFree;
            private String mgooCreateTime;

            /**
             * The duration arrives as text with no unit or format imposed by this class, so a
             * caller that compares or sums durations must parse it first.
             */
            private String mgooPlaybackLength;//播放时长
            /**
             * A String here, while mgooIsFree stays an int, so the two fields are read and
             * compared differently.
             */
            private String mgooIsFreeLimit;
            /**
             * Held as text; the class puts no limit on which values it takes, and it is null for a
             * row that never received one.
             */
            private String mgooVideoSumType;

            /**
             * The three extra accessors sit ahead of the shared ones; their order in the class has
             * no effect on behavior.
             */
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

            public String getMgooVideoSumType() {
                return mgooVideoSumType;
            }

            public void setMgooVideoSumType(String mgooVideoSumType) {
                this.mgooVideoSumType = mgooVideoSumType;
            }

            public int getMgooId() {
                return mgooId;
            }

            public void setMgooId(int mgooId) {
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

            public String getMgooImage() {
                return mgooImage;
            }

            public void setMgooImage(String mgooImage) {
                this.mgooImage = mgooImage;
            }

            public String getMgooContent() {
                return mgooContent;
            }

            public void setMgooContent(String mgooContent) {
                this.mgooContent = mgooContent;
            }

            public String getMgooPrice() {
                return mgooPrice;
            }

            public void setMgooPrice(String mgooPrice) {
                this.mgooPrice = mgooPrice;
            }

            public String getMgooOrigPrice() {
                return mgooOrigPrice;
            }

            public void setMgooOrigPrice(String mgooOrigPrice) {
                this.mgooOrigPrice = mgooOrigPrice;
            }

            public String getMgooServiceAttention() {
                return mgooServiceAttention;
            }

            public void setMgooServiceAttention(String mgooServiceAttention) {
                this.mgooServiceAttention = mgooServiceAttention;
            }

            public int getMgooStatus() {
                return mgooStatus;
            }

            public void setMgooStatus(int mgooStatus) {
                this.mgooStatus = mgooStatus;
            }

            public int getMgooPermission() {
                return mgooPermission;
            }

            public void setMgooPermission(int mgooPermission) {
                this.mgooPermission = mgooPermission;
            }

            public int getMgooIsOrig() {
                return mgooIsOrig;
            }

            public void setMgooIsOrig(int mgooIsOrig) {
                this.mgooIsOrig = mgooIsOrig;
            }

            public int getMgooIsAnon() {
                return mgooIsAnon;
            }

            public void setMgooIsAnon(int mgooIsAnon) {
                this.mgooIsAnon = mgooIsAnon;
            }

            public int getMgooLikeNum() {
                return mgooLikeNum;
            }

            public void setMgooLikeNum(int mgooLikeNum) {
                this.mgooLikeNum = mgooLikeNum;
            }

            public int getMgooClickNum() {
                return mgooClickNum;
            }

            public void setMgooClickNum(int mgooClickNum) {
                this.mgooClickNum = mgooClickNum;
            }

            public int getMgooCollectNum() {
                return mgooCollectNum;
            }

            public void setMgooCollectNum(int mgooCollectNum) {
                this.mgooCollectNum = mgooCollectNum;
            }

            public int getMgooCommentNum() {
                return mgooCommentNum;
            }

            public void setMgooCommentNum(int mgooCommentNum) {
                this.mgooCommentNum = mgooCommentNum;
            }

            public int getMgooDislikeNum() {
                return mgooDislikeNum;
            }

            public void setMgooDislikeNum(int mgooDislikeNum) {
                this.mgooDislikeNum = mgooDislikeNum;
            }

            public int getMgooIsPass() {
                return mgooIsPass;
            }

            public void setMgooIsPass(int mgooIsPass) {
                this.mgooIsPass = mgooIsPass;
            }

            public long getMgooMemberId() {
                return mgooMemberId;
            }

            public void setMgooMemberId(long mgooMemberId) {
                this.mgooMemberId = mgooMemberId;
            }

            public String getMgooUrl() {
                return mgooUrl;
            }

            public void setMgooUrl(String mgooUrl) {
                this.mgooUrl = mgooUrl;
            }

            public int getMgooSort() {
                return mgooSort;
            }

            public void setMgooSort(int mgooSort) {
                this.mgooSort = mgooSort;
            }

            public String getMgooQuestionPrice() {
                return mgooQuestionPrice;
            }

            public void setMgooQuestionPrice(String mgooQuestionPrice) {
                this.mgooQuestionPrice = mgooQuestionPrice;
            }

            public int getMgooSaleNum() {
                return mgooSaleNum;
            }

            public void setMgooSaleNum(int mgooSaleNum) {
                this.mgooSaleNum = mgooSaleNum;
            }

            public int getMgooIsFree() {
                return mgooIsFree;
            }

            public void setMgooIsFree(int mgooIsFree) {
                this.mgooIsFree = mgooIsFree;
            }

            public String getMgooCreateTime() {
                return mgooCreateTime;
            }

            public void setMgooCreateTime(String mgooCreateTime) {
                this.mgooCreateTime = mgooCreateTime;
            }
        }
    }
}
