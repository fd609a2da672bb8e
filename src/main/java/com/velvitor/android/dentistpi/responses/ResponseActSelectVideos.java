/*
 * Holds a response result made of a String total and a list of rows. Each row ties its own record
 * fields to a nested goods object and a nested member user object. Callers fill the chain top-down
 * with setResult, setRows and the row setters, and read it back the same way. No level is built on
 * demand, so an unset level reads as null. These classes use a Bean suffix and are separate types
 * from the Entity classes in the sibling responses.
 */
package com.velvitor.android.dentistpi.responses;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

/**
 * 查询收藏的视频
 */
public class ResponseActSelectVideos extends TempResponse {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * The total is a String here, while most sibling responses use int, so numeric use needs
         * parsing and a null check.
         */
        private String total;
        private List<RowsBean> rows;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        /**
         * Returns the stored list rather than a copy, so changes made through it affect this
         * result.
         */
        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        public static class RowsBean {

            private MallGoodsBean mallGoods;
            private String mcgoCollectDate;
            /**
             * mcgoGoodsId and mcgoId are Strings while mcgoMemberId is a long, so comparing them
             * with ids from other responses needs a type conversion first.
             */
            private String mcgoGoodsId;
            private String mcgoId;
            /**
             * A primitive long, so it reads as 0 when unset instead of null.
             */
            private long mcgoMemberId;
            private MemberUserBean memberUser;

            public MallGoodsBean getMallGoods() {
                return mallGoods;
            }

            public void setMallGoods(MallGoodsBean mallGoods) {
                this.mallGoods = mallGoods;
            }

            public String getMcgoCollectDate() {
                return mcgoCollectDate;
            }

            public void setMcgoCollectDate(String mcgoCollectDate) {
                this.mcgoCollectDate = mcgoCollectDate;
            }

            public String getMcgoGoodsId() {
                return mcgoGoodsId;
            }

            public void setMcgoGoodsId(String mcgoGoodsId) {
                this.mcgoGoodsId = mcgoGoodsId;
            }

            public String getMcgoId() {
                return mcgoId;
            }

            public void setMcgoId(String mcgoId) {
                this.mcgoId = mcgoId;
            }

            public long getMcgoMemberId() {
                return mcgoMemberId;
            }

            public void setMcgoMemberId(long mcgoMemberId) {
                this.mcgoMemberId = mcgoMemberId;
            }

            public MemberUserBean getMemberUser() {
                return memberUser;
            }

            public void setMemberUser(MemberUserBean memberUser) {
                this.memberUser = memberUser;
            }

            /**
             * Every field is a String, including the click, like and comment counts and both free
             * flags. A count such as "7" must be parsed before arithmetic, and the flags are
             * compared as text.
             */
            public static class MallGoodsBean {

                private String mgooClickNum;
                private String mgooCommentNum;
                private String mgooCreateTime;
                private String mgooLikeNum;
                /**
                 * Playback length is text, so any duration arithmetic needs the caller to parse
                 * it, and null must be handled.
                 */
                private String mgooPlaybackLength;
                private String mgooIsFree;
                private String mgooName;
                private String mgooPrice;
                private String mgooContent;
                private String mgooImage;
                private String mgooIsFreeLimit;

                public String getMgooIsFreeLimit() {
                    return mgooIsFreeLimit;
                }

                public void setMgooIsFreeLimit(String mgooIsFreeLimit) {
                    this.mgooIsFreeLimit = mgooIsFreeLimit;
                }

                public String getMgooCreateTime() {
                    return mgooCreateTime;
                }

                public void setMgooCreateTime(String mgooCreateTime) {
                    this.mgooCreateTime = mgooCreateTime;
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

                public String getMgooPlaybackLength() {
                    return mgooPlaybackLength;
                }

                public void setMgooPlaybackLength(String mgooPlaybackLength) {
                    this.mgooPlaybackLength = mgooPlaybackLength;
                }

                public String getMgooClickNum() {
                    return mgooClickNum;
                }

                public void setMgooClickNum(String mgooClickNum) {
                    this.mgooClickNum = mgooClickNum;
                }

                public String getMgooIsFree() {
                    return mgooIsFree;
                }

                public void setMgooIsFree(String mgooIsFree) {
                    this.mgooIsFree = mgooIsFree;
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

                public String getMgooImage() {
                    return mgooImage;
                }

                public void setMgooImage(String mgooImage) {
                    this.mgooImage = mgooImage;
                }
            }

            /**
             * Carries only two member fields, fewer than the member classes in some sibling
             * responses.
             */
            public static class MemberUserBean {

                /**
                 * Typed Object, so readers get no compile-time type and must check with instanceof
                 * before casting. It holds whatever value was set, or null.
                 */
                private Object museCorporation;
                private String museUserName;

                public String getMuseUserName() {
                    return museUserName;
                }

                public void setMuseUserName(String museUserName) {
                    this.museUserName = museUserName;
                }

                public Object getMuseCorporation() {
                    return museCorporation;
                }

                public void setMuseCorporation(Object museCorporation) {
                    this.museCorporation = museCorporation;
                }
            }
        }
    }
}
