/*
 * Models a page of entries. The outer class extends TempResponse and holds one ResultEntity, which
 * carries page, pageLength and total alongside a list of RowsEntity rows. Each row may in turn
 * carry one nested MemberUserEntity. Data is reached from result through getRows() to each row and
 * then getMemberUser(), and any link in that chain can be null, because nothing here creates the
 * nested objects or the list. Every member is a plain field with a getter and a setter, and no
 * method computes, copies or validates a value.
 */
package com.velvitor.android.dentistpi.responses;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

public class ResponseFragHomeHotVideos extends TempResponse {

    /**
     * Null until setResult runs, so code that reaches rows or paging values must check it first.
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
         * The three paging ints are stored as given and default to 0. No method ties them to each
         * other or to the size of rows, so a page count or an end-of-list test is left to the
         * caller.
         */
        private int pageLength;
        private int page;
        private int total;
        /**
         * setRows stores the given list reference itself and getRows returns that same reference,
         * so adding to or clearing the returned list changes this result. The list is null until
         * set, and an empty list stays empty rather than becoming null.
         */
        private List<RowsEntity> rows;

        public int getPageLength() {
            return pageLength;
        }

        public void setPageLength(int pageLength) {
            this.pageLength = pageLength;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<RowsEntity> getRows() {
            return rows;
        }

        public void setRows(List<RowsEntity> rows) {
            this.rows = rows;
        }

        /**
         * Static nested class describing one row. It mixes String, int and boxed Double fields for
         * values that look alike, so each accessor's type must be checked before it is used.
         */
        public static class RowsEntity {

            /**
             * mgooCommentNum and mgooLikeNum are Strings, while mgooClickNum and mgooDislikeNum
             * further down are ints. Counts on the same row therefore come in two types: a String
             * count must be parsed before any arithmetic, and an unset int count reads as 0 rather
             * than null.
             */
            private String mgooCommentNum;
            private String mgooLikeNum;
            private String mgooPlaybackLength;
            private int mgooClickNum;
            private String mgooContent;
            private String mgooCreateTime;
            private int mgooDislikeNum;
            private int mgooId;
            private String mgooImage;
            /**
             * The three int flags mgooIsAnon, mgooIsFree and mgooIsOrig default to 0 when never
             * set. Nothing here restricts them to any particular set of values.
             */
            private int mgooIsAnon;
            private int mgooIsFree;
            private int mgooIsOrig;
            private String mgooMemberId;
            private String mgooName;
            /**
             * A boxed Double, unlike the int fields, so getMgooPrice can return null. Unboxing
             * that result into a double without a check throws NullPointerException.
             */
            private Double mgooPrice;
            private String mgooSubTitle;
            private String mgooUrl;
            /**
             * Null unless setMemberUser is called, so code that reads a name through
             * getMemberUser() must check for null first.
             */
            private MemberUserEntity memberUser;
            private String mgooVideoSumType;
            /**
             * Because the field itself is named setNumber, its accessors are getSetNumber and
             * setSetNumber.
             */
            private String setNumber;

            public String getMgooVideoSumType() {
                return mgooVideoSumType;
            }

            public void setMgooVideoSumType(String mgooVideoSumType) {
                this.mgooVideoSumType = mgooVideoSumType;
            }

            public String getSetNumber() {
                return setNumber;
            }

            public void setSetNumber(String setNumber) {
                this.setNumber = setNumber;
            }

            public String getMgooCommentNum() {
                return mgooCommentNum;
            }

            public void setMgooCommentNum(String mgooCommentNum) {
                this.mgooCommentNum = mgooCommentNum;
            }

            public String getMgooLikeNum() {
                return mgooLikeNum;
            }

            public void setMgooLikeNum(String mgooLikeNum) {
                this.mgooLikeNum = mgooLikeNum;
            }

            public String getMgooPlaybackLength() {
                return mgooPlaybackLength;
            }

            public void setMgooPlaybackLength(String mgooPlaybackLength) {
                this.mgooPlaybackLength = mgooPlaybackLength;
            }

            public MemberUserEntity getMemberUser() {
                return memberUser;
            }

            public void setMemberUser(MemberUserEntity memberUser) {
                this.memberUser = memberUser;
            }

            public int getMgooClickNum() {
                return mgooClickNum;
            }

            public void setMgooClickNum(int mgooClickNum) {
                this.mgooClickNum = mgooClickNum;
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

            public String getMgooMemberId() {
                return mgooMemberId;
            }

            public void setMgooMemberId(String mgooMemberId) {
                this.mgooMemberId = mgooMemberId;
            }

            public String getMgooName() {
                return mgooName;
            }

            public void setMgooName(String mgooName) {
                this.mgooName = mgooName;
            }

            public Double getMgooPrice() {
                return mgooPrice;
            }

            public void setMgooPrice(Double mgooPrice) {
                this.mgooPrice = mgooPrice;
            }

            public String getMgooSubTitle() {
                return mgooSubTitle;
            }

            public void setMgooSubTitle(String mgooSubTitle) {
                this.mgooSubTitle = mgooSubTitle;
            }

            public String getMgooUrl() {
                return mgooUrl;
            }

            public void setMgooUrl(String mgooUrl) {
                this.mgooUrl = mgooUrl;
            }

            /**
             * Static nested class with five String fields, each null until its setter runs. None
             * falls back to another, so a caller that wants a single name must choose among
             * museNickName, museUserName and museTrueName and handle nulls itself.
             */
            public static class MemberUserEntity {

                private String museNickName;
                private String museCorporation;
                private String museUserName;
                private String musePosition;
                private String museTrueName;

                public String getMuseNickName() {
                    return museNickName;
                }

                public void setMuseNickName(String museNickName) {
                    this.museNickName = museNickName;
                }

                public String getMuseCorporation() {
                    return museCorporation;
                }

                public void setMuseCorporation(String museCorporation) {
                    this.museCorporation = museCorporation;
                }

                public String getMuseUserName() {
                    return museUserName;
                }

                public void setMuseUserName(String museUserName) {
                    this.museUserName = museUserName;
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
            }
        }
    }
}
