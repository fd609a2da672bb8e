/*
 * Wraps one ResultBean that pairs an mgooIds string with a list of ListBean entries, each holding
 * text fields for an item's id, name, image, counters and playback length. Nothing here derives
 * mgooIds from the list or checks that the two agree; each is set and read on its own. All values
 * are Strings, and the accessors store and return them unchanged.
 */
package com.velvitor.android.dentistpi.responses;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

public class ResponsefindMallGoodsRecommend extends TempResponse {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * mgooIds is a single String, not a List. If it holds several ids, the caller must split
         * it, and must handle null or empty before splitting.
         */
        private String mgooIds;
        private List<ListBean> list;

        public String getMgooIds() {
            return mgooIds;
        }

        public void setMgooIds(String mgooIds) {
            this.mgooIds = mgooIds;
        }

        /**
         * Returns the stored list reference. It is null when unset, and edits made through it
         * change this bean.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * museNickName sits next to the mgoo fields in the same flat entry, so each entry carries
         * its own copy of that text rather than a nested member object.
         */
        public static class ListBean {

            private String setNumber;
            private String mgooId;
            private String mgooName;
            private String museNickName;
            private String mgooImg;
            /**
             * Counters and mgooPlaybackLength are text, and "7" and "07" are different strings.
             * Compare them after parsing, not with equals.
             */
            private String mgooClickNum;
            private String mgooCommentNum;
            private String mgooLikeNum;
            private String mgooPlaybackLength;
            private String mgooVideoSumType;

            public String getSetNumber() {
                return setNumber;
            }

            public void setSetNumber(String setNumber) {
                this.setNumber = setNumber;
            }

            public String getMgooVideoSumType() {
                return mgooVideoSumType;
            }

            public void setMgooVideoSumType(String mgooVideoSumType) {
                this.mgooVideoSumType = mgooVideoSumType;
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

            public String getMuseNickName() {
                return museNickName;
            }

            public void setMuseNickName(String museNickName) {
                this.museNickName = museNickName;
            }

            public String getMgooImg() {
                return mgooImg;
            }

            public void setMgooImg(String mgooImg) {
                this.mgooImg = mgooImg;
            }

            public String getMgooClickNum() {
                return mgooClickNum;
            }

            public void setMgooClickNum(String mgooClickNum) {
                this.mgooClickNum = mgooClickNum;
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
        }
    }
}
