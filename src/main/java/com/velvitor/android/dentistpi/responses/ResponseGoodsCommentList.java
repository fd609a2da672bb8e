/*
 * Models a list of comment rows. The outer class extends TempResponse with one ResultEntity, which
 * holds a total and a list of RowsEntity. Each row carries its mgco values, an isComment int and
 * two optional nested objects, MallGoodsEntity and MemberUserEntity. Reading a goods name or a
 * member name therefore means passing through result, rows, the row and then the nested object,
 * any of which may be null, since nothing here creates them. All members are plain getter and
 * setter pairs with no checks.
 */
package com.velvitor.android.dentistpi.responses;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

public class ResponseGoodsCommentList extends TempResponse {

    /**
     * Null until setResult runs. Test it first.
     */
    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public static class ResultEntity {

        private int total;
        /**
         * The list reference is kept and returned as given, so edits to it show in this result.
         * total is set independently and is not derived from the list's size.
         */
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

        public void setRows(List<RowsEntity> rows) {
            this.rows = rows;
        }

        /**
         * Static nested class for one row. Its own id, image, content, member id and date are all
         * Strings.
         */
        public static class RowsEntity {

            private String mgcoId;
            private String mgcoImage;
            private String mgcoContent;
            private String mgcoMemberId;
            /**
             * The only int on the row, read with getIsComment rather than a boolean-style
             * accessor. It is 0 if never set, and any int value is accepted.
             */
            private int isComment;
            private String mgcoDate;
            /**
             * mallGoods and memberUser stay null unless their setters run, so each must be
             * null-checked before its getters are called.
             */
            private MallGoodsEntity mallGoods;
            private MemberUserEntity memberUser;

            public String getMgcoId() {
                return mgcoId;
            }

            public void setMgcoId(String mgcoId) {
                this.mgcoId = mgcoId;
            }

            public String getMgcoImage() {
                return mgcoImage;
            }

            public void setMgcoImage(String mgcoImage) {
                this.mgcoImage = mgcoImage;
            }

            public String getMgcoContent() {
                return mgcoContent;
            }

            public void setMgcoContent(String mgcoContent) {
                this.mgcoContent = mgcoContent;
            }

            public String getMgcoMemberId() {
                return mgcoMemberId;
            }

            public void setMgcoMemberId(String mgcoMemberId) {
                this.mgcoMemberId = mgcoMemberId;
            }

            public int getIsComment() {
                return isComment;
            }

            public void setIsComment(int isComment) {
                this.isComment = isComment;
            }

            public String getMgcoDate() {
                return mgcoDate;
            }

            public void setMgcoDate(String mgcoDate) {
                this.mgcoDate = mgcoDate;
            }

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
             * Holds three Strings. mgooPrice is text here, so arithmetic on it needs parsing that
             * also handles null.
             */
            public static class MallGoodsEntity {

                private String mgooName;
                private String mgooPrice;
                private String mgooContent;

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
            }

            /**
             * A different type from the MemberUserEntity nested in ResponseFragHomeHotVideos, even
             * though the name is the same. This one has museImage but no museCorporation or
             * musePosition, so an instance of one cannot be passed where the other is expected.
             */
            public static class MemberUserEntity {

                private String museImage;
                private String museUserName;
                private String museNickName;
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
