/*
 * Describes the response shape for a paged video list: one ResultEntity with a total and a list of
 * RowsEntity rows. Unlike the other paged responses here, every field is a String, total included,
 * so counts, ids and prices arrive as text that callers convert themselves. Rows add muse-prefixed
 * fields, setNumber and neworhot to the goods fields. Accessors store and return values unchanged,
 * and any field left unset reads null.
 */
package com.velvitor.android.dentistpi.responses;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

/**
 * Its field and nested type names match ResponsePersonalPayPush, but the types differ, so code
 * written for one does not compile against the other without change.
 */
public class ResponseVideoList extends TempResponse {

    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    /**
     * Static nested type with no link back to the outer response, so it can be built and filled on
     * its own.
     */
    public static class ResultEntity {
        /**
         * A String, not an int. Integer.parseInt throws NumberFormatException on null or non-digit
         * text, so callers guard before parsing: "37" parses to 37, while a missing total stays
         * null.
         */
        private String total;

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

        /**
         * Stores the given list reference; getRows returns that same list, or null if it was never
         * set.
         */
        public void setRows(List<RowsEntity> rows) {
            this.rows = rows;
        }

        /**
         * Every field is a String, so there are no primitive defaults: an unset value is null
         * rather than 0.
         */
        public static class RowsEntity {
            private String mgooId;
            private String mgooName;
            private String mgooSubTitle;
            private String mgooImage;
            private String mgooContent;
            private String mgooPrice;
            /**
             * mgooIsAnon, mgooIsOrig and mgooIsFree are text here, whereas the pay and videos rows
             * hold the same names as ints. String comparison replaces numeric comparison, and it
             * must call equals on a non-null operand, since the getter may return null.
             */
            private String mgooIsAnon;
            private String mgooLikeNum;
            private String mgooCommentNum;
            /**
             * mgooMemberId is text here rather than the long used in the other rows, so ids of any
             * length fit but must be parsed for numeric use.
             */
            private String mgooMemberId;
            private String mgooUrl;
            private String mgooCreateTime;
            private String mgooIsOrig;
            /**
             * Named mgooClick here, while the other row classes use mgooClickNum, so code copying
             * between them must map the name by hand.
             */
            private String mgooClick;
            private String mgooIsFree;

            private String museCorporation;//教授单位
            private String musePosition;//教授职位
            private String museTrueName;//教授姓名
            private String museUserName;//教授电话

            /**
             * Spelled mgooPlaybackLength here and in ResponsePersonalVideosPush, while
             * ResponsefindHottestGoods uses mgooPlayBackLength; the getter names differ the same
             * way.
             */
            private String mgooPlaybackLength;//播放时长
            private String mgooIsFreeLimit;
            private String mgooVideoSumType;

            public String getMgooIsFreeLimit() {
                return mgooIsFreeLimit;
            }

            public void setMgooIsFreeLimit(String mgooIsFreeLimit) {
                this.mgooIsFreeLimit = mgooIsFreeLimit;
            }

            public String getMgooVideoSumType() {
                return mgooVideoSumType;
            }

            public void setMgooVideoSumType(String mgooVideoSumType) {
                this.mgooVideoSumType = mgooVideoSumType;
            }

            /**
             * Reads setNumber, which is declared below this accessor; Java allows fields to be
             * declared after the methods that use them.
             */
            public String getSetNumber() {
                return setNumber;
            }

            public void setSetNumber(String setNumber) {
                this.setNumber = setNumber;
            }

            private String setNumber;//视频集数
            private String museNickName;//教授姓名

            public String getMuseNickName() {
                return museNickName;
            }

            public void setMuseNickName(String museNickName) {
                this.museNickName = museNickName;
            }

            /**
             * Declared between accessors, like setNumber and museNickName; its text is stored as
             * given and the class does not interpret it.
             */
            private String neworhot;//是否是热门视频

            public String getNeworhot() {
                return neworhot;
            }

            public void setNeworhot(String neworhot) {
                this.neworhot = neworhot;
            }

            public String getMgooPlaybackLength() {
                return mgooPlaybackLength;
            }

            public void setMgooPlaybackLength(String mgooPlaybackLength) {
                this.mgooPlaybackLength = mgooPlaybackLength;
            }

            public String getMgooClick() {
                return mgooClick;
            }

            public void setMgooClick(String mgooClick) {
                this.mgooClick = mgooClick;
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

            public String getMgooIsAnon() {
                return mgooIsAnon;
            }

            public void setMgooIsAnon(String mgooIsAnon) {
                this.mgooIsAnon = mgooIsAnon;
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

            public String getMgooMemberId() {
                return mgooMemberId;
            }

            public void setMgooMemberId(String mgooMemberId) {
                this.mgooMemberId = mgooMemberId;
            }

            public String getMgooUrl() {
                return mgooUrl;
            }

            public void setMgooUrl(String mgooUrl) {
                this.mgooUrl = mgooUrl;
            }

            public String getMgooCreateTime() {
                return mgooCreateTime;
            }

            public void setMgooCreateTime(String mgooCreateTime) {
                this.mgooCreateTime = mgooCreateTime;
            }

            public String getMgooIsOrig() {
                return mgooIsOrig;
            }

            public void setMgooIsOrig(String mgooIsOrig) {
                this.mgooIsOrig = mgooIsOrig;
            }

            public String getMgooIsFree() {
                return mgooIsFree;
            }

            public void setMgooIsFree(String mgooIsFree) {
                this.mgooIsFree = mgooIsFree;
            }

            public String getMuseCorporation() {
                return museCorporation;
            }

            public void setMuseCorporation(String museCorporation) {
                this.museCorporation = museCorporation;
            }

            public String getMusePosition() {
                return musePosition;
            }

            public void setMusePosition(String musePosition) {
                this.musePosition = musePosition;
            }

            public String getMuseTrueName() {
                return museTrueName;
            }

            public void setMuseTrueName(String museTrueName) {
                this.museTrueName = museTrueName;
            }

            public String getMuseUserName() {
                return museUserName;
            }

            public void setMuseUserName(String museUserName) {
                this.museUserName = museUserName;
            }
        }
    }
}
