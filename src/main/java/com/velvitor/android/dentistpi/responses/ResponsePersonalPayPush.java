/*
 * Describes the response shape for a paged list of records. The outer object carries one
 * ResultEntity, which pairs an int total with a list of RowsEntity rows, and each row is a flat
 * set of mgoo-prefixed fields. Every member is a private field behind a getter and setter that
 * store and return values as given, with no checks, copying or derived values. Nothing fixes the
 * order of calls: a reader walks getResult, then getRows, then each row's getters. Each step needs
 * a null check, because unset references stay null while unset numbers read as 0.
 */
package com.velvitor.android.dentistpi.responses;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

/**
 * Adds the result field on top of the TempResponse base type; no method here reads or overrides
 * anything from that base.
 */
public class ResponsePersonalPayPush extends TempResponse {

    /**
     * Null until setResult is called, so callers must guard getResult before reaching into total
     * or rows.
     */
    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    /**
     * Stores the reference itself, so a later change to the same ResultEntity object is seen
     * through getResult.
     */
    public void setResult(ResultEntity result) {
        this.result = result;
    }

    /**
     * Nested static, so it can be created without an outer ResponsePersonalPayPush instance; it
     * holds no reference back to the response.
     */
    public static class ResultEntity {
        /**
         * Independent of rows: nothing ties it to rows.size(), so setTotal(37) with a 10-element
         * list leaves both values as given. Unset, it reads 0, which cannot be told apart from an
         * actual zero.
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
         * Returns the stored list itself, not a copy, so adding or removing elements through it
         * changes this entity; it returns null if setRows was never called.
         */
        public List<RowsEntity> getRows() {
            return rows;
        }

        public void setRows(List<RowsEntity> rows) {
            this.rows = rows;
        }

        /**
         * One record as a flat bag of values. Its getters and setters pass values straight
         * through, so any formatting, such as turning mgooPrice into a number, is left to the
         * caller.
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
             * Prices are Strings while counts are ints, so a caller doing arithmetic has to parse
             * mgooPrice, mgooOrigPrice and mgooQuestionPrice itself and handle null or non-numeric
             * text.
             */
            private String mgooPrice;
            private String mgooOrigPrice;
            private String mgooServiceAttention;
            private int mgooStatus;
            private int mgooPermission;
            /**
             * mgooIsOrig, mgooIsAnon, mgooIsPass and mgooIsFree are held as plain ints; this class
             * gives their values no meaning and accepts any int.
             */
            private int mgooIsOrig;
            private int mgooIsAnon;
            private int mgooLikeNum;
            private int mgooClickNum;
            private int mgooCollectNum;
            private int mgooCommentNum;
            private int mgooDislikeNum;
            private int mgooIsPass;
            /**
             * The only long field in the row, so member ids above Integer.MAX_VALUE (2147483647)
             * fit here, unlike mgooId, which is an int.
             */
            private long mgooMemberId;
            private String mgooUrl;
            private int mgooSort;
            private String mgooQuestionPrice;
            private int mgooSaleNum;
            private int mgooIsFree;
            /**
             * Creation time is kept as raw text; no parsing or time zone handling happens in this
             * class.
             */
            private String mgooCreateTime;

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
