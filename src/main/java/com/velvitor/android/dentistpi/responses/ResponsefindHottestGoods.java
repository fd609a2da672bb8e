/*
 * Describes a response whose result is a plain list of ResultBean items, with no total or paging
 * wrapper. Each item holds ten String fields: an id, names, three counts, an image, a playback
 * length, mgooVideoSumType and setNumber. All accessors store and return values unchanged, and
 * every unset field, like the list itself, stays null.
 */
package com.velvitor.android.dentistpi.responses;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

public class ResponsefindHottestGoods extends TempResponse {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Named ResultBean rather than ResultEntity. It is a separate type from ResponseVideoList's
     * RowsEntity, even though both have mgooId, mgooName, museNickName and other matching fields.
     */
    public static class ResultBean {

        private String mgooId;//商品Id
        private String mgooName;//商品名称
        private String museNickName;//教授姓名
        /**
         * Counts are text, so sorting by these Strings puts "10" before "9"; numeric order needs
         * parsed values.
         */
        private String mgooClickNum;//点击数量
        private String mgooCommentNum;//评论数量
        private String mgooLikeNum;//喜欢数量
        private String mgooImage;//商品图片信息
        /**
         * Spelled with a capital B here, so the accessor is getMgooPlayBackLength, not the
         * getMgooPlaybackLength of the other video rows.
         */
        private String mgooPlayBackLength;//视频播放时长
        private String mgooVideoSumType;//是否为系列视频
        private String setNumber;//系列视频集数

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

        public String getMgooImage() {
            return mgooImage;
        }

        public void setMgooImage(String mgooImage) {
            this.mgooImage = mgooImage;
        }

        public String getMgooPlayBackLength() {
            return mgooPlayBackLength;
        }

        public void setMgooPlayBackLength(String mgooPlayBackLength) {
            this.mgooPlayBackLength = mgooPlayBackLength;
        }
    }
}
