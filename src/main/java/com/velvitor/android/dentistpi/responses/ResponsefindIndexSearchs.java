/*
 * Holds a three-level result: one ResultBean carries page and pageLength text plus a list of
 * ListBean entries, and each entry may carry its own list of SetListBean items. Apart from the
 * nested beans and lists, every value is a String, so counts, prices and times arrive as text and
 * whoever reads them must parse them. No method validates or copies anything: each getter returns
 * the field as stored, and each setter replaces it.
 */
package com.velvitor.android.dentistpi.responses;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

/**
 * Adds one result field to what TempResponse supplies. result stays null until setResult is
 * called, so a caller reading getResult().getList() must check both levels for null.
 */
public class ResponsefindIndexSearchs extends TempResponse {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * page and pageLength are text, not ints. Integer.parseInt turns "3" into 3 but throws
         * NumberFormatException on null, empty or non-digit text, so any page arithmetic must
         * guard against all three.
         */
        private String pageLength;
        private String page;
        private List<ListBean> list;

        public String getPageLength() {
            return pageLength;
        }

        public void setPageLength(String pageLength) {
            this.pageLength = pageLength;
        }

        public String getPage() {
            return page;
        }

        public void setPage(String page) {
            this.page = page;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing items through it
         * changes this bean. It is null when never set, which is not the same as an empty list.
         */
        public List<ListBean> getList() {
            return list;
        }

        /**
         * Keeps the caller's list by reference, so later changes the caller makes to that list
         * show up here.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One entry of the list. Its counters and mgooPrice are strings, so compared as text "12"
         * sorts after "100"; parse them before ordering or summing.
         */
        public static class ListBean {

            private String aiseContent;
            private String aiseId;
            private String aiseName;
            private String aiseTime;
            private String aiseType;
            private String aiseImg;
            private String clickNum;
            private String commentNum;
            private String likeNum;
            private String mgooPlaybackLength;
            private String mgooIsFreeLimit;
            private String mgooPrice;
            /**
             * dianjitype is stored and returned unchanged; nothing here limits it to a fixed set
             * of values.
             */
            private String dianjitype;
            /**
             * Nests a further level of SetListBean items under this entry; it can be null even
             * when the outer list is filled.
             */
            private List<SetListBean> setList;

            /**
             * The accessors do no conversion, so an empty string and null stay distinct and reach
             * callers exactly as given.
             */
            public String getMgooIsFreeLimit() {
                return mgooIsFreeLimit;
            }

            public void setMgooIsFreeLimit(String mgooIsFreeLimit) {
                this.mgooIsFreeLimit = mgooIsFreeLimit;
            }

            public String getMgooPrice() {
                return mgooPrice;
            }

            public void setMgooPrice(String mgooPrice) {
                this.mgooPrice = mgooPrice;
            }

            public String getDianjitype() {
                return dianjitype;
            }

            public void setDianjitype(String dianjitype) {
                this.dianjitype = dianjitype;
            }

            public String getAiseId() {
                return aiseId;
            }

            public void setAiseId(String aiseId) {
                this.aiseId = aiseId;
            }

            public String getAiseContent() {
                return aiseContent;
            }

            public void setAiseContent(String aiseContent) {
                this.aiseContent = aiseContent;
            }

            public String getAiseName() {
                return aiseName;
            }

            public void setAiseName(String aiseName) {
                this.aiseName = aiseName;
            }

            public String getAiseTime() {
                return aiseTime;
            }

            public void setAiseTime(String aiseTime) {
                this.aiseTime = aiseTime;
            }

            public String getAiseType() {
                return aiseType;
            }

            public void setAiseType(String aiseType) {
                this.aiseType = aiseType;
            }

            public String getAiseImg() {
                return aiseImg;
            }

            public void setAiseImg(String aiseImg) {
                this.aiseImg = aiseImg;
            }

            public String getClickNum() {
                return clickNum;
            }

            public void setClickNum(String clickNum) {
                this.clickNum = clickNum;
            }

            public String getCommentNum() {
                return commentNum;
            }

            public void setCommentNum(String commentNum) {
                this.commentNum = commentNum;
            }

            public String getLikeNum() {
                return likeNum;
            }

            public void setLikeNum(String likeNum) {
                this.likeNum = likeNum;
            }

            public String getMgooPlaybackLength() {
                return mgooPlaybackLength;
            }

            public void setMgooPlaybackLength(String mgooPlaybackLength) {
                this.mgooPlaybackLength = mgooPlaybackLength;
            }


            /**
             * The accessor pair takes its name from the field setList. The value is a List, so
             * order and duplicates are kept.
             */
            public List<SetListBean> getSetList() {
                return setList;
            }

            public void setSetList(List<SetListBean> setList) {
                this.setList = setList;
            }

            /**
             * Item type for setList. Several fields share names with ListBean (mgooPrice,
             * mgooIsFreeLimit, mgooPlaybackLength), but each SetListBean holds its own copy, so a
             * value on the parent entry is not inherited by its items.
             */
            public static class SetListBean {

                private String mgooIsFreeLimit;
                private String mgooId;
                private String mgooName;
                private String mgooContent;
                /**
                 * These three counters use a lowercase letter after the prefix (mgooclickNum, not
                 * mgooClickNum as in other responses here). Their accessors follow that spelling,
                 * so code shared with those classes cannot use one getter name for both.
                 */
                private String mgooclickNum;
                private String mgoocommentNum;
                private String mgoolikeNum;
                private String mgooImg;
                private String mgooPrice;
                private String mgooPlaybackLength;
                /**
                 * mgooCreate is kept as raw text; any date parsing or formatting happens outside
                 * this class.
                 */
                private String mgooCreate;

                public String getMgooIsFreeLimit() {
                    return mgooIsFreeLimit;
                }

                public void setMgooIsFreeLimit(String mgooIsFreeLimit) {
                    this.mgooIsFreeLimit = mgooIsFreeLimit;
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

                public String getMgooContent() {
                    return mgooContent;
                }

                public void setMgooContent(String mgooContent) {
                    this.mgooContent = mgooContent;
                }

                public String getMgooclickNum() {
                    return mgooclickNum;
                }

                public void setMgooclickNum(String mgooclickNum) {
                    this.mgooclickNum = mgooclickNum;
                }

                public String getMgoocommentNum() {
                    return mgoocommentNum;
                }

                public void setMgoocommentNum(String mgoocommentNum) {
                    this.mgoocommentNum = mgoocommentNum;
                }

                public String getMgoolikeNum() {
                    return mgoolikeNum;
                }

                public void setMgoolikeNum(String mgoolikeNum) {
                    this.mgoolikeNum = mgoolikeNum;
                }

                public String getMgooImg() {
                    return mgooImg;
                }

                public void setMgooImg(String mgooImg) {
                    this.mgooImg = mgooImg;
                }

                public String getMgooPrice() {
                    return mgooPrice;
                }

                public void setMgooPrice(String mgooPrice) {
                    this.mgooPrice = mgooPrice;
                }

                public String getMgooPlaybackLength() {
                    return mgooPlaybackLength;
                }

                public void setMgooPlaybackLength(String mgooPlaybackLength) {
                    this.mgooPlaybackLength = mgooPlaybackLength;
                }

                public String getMgooCreate() {
                    return mgooCreate;
                }

                public void setMgooCreate(String mgooCreate) {
                    this.mgooCreate = mgooCreate;
                }
            }
        }
    }
}
