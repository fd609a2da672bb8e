/*
 * Holds one ResultBean describing a single item, all as Strings: id, name, content, image, update
 * time, price, several counters and subscription fields. The outer class only wraps that bean.
 * Nothing is computed, validated or copied, and each setter replaces the stored value outright.
 */
package com.velvitor.android.dentistpi.responses;

import com.lf.tempcore.tempResponse.TempResponse;

public class ResponsefindSpecialColumnDetails extends TempResponse {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Three fields (mgooSetNumber, scolIsSubscribe, subscribeNum) are declared after the accessors
     * of the others. Field order in Java does not change behaviour, so they act like the rest.
     */
    public static class ResultBean {

        private String scolId;
        private String scolName;
        private String scolContent;
        private String scolImg;
        private String scolUpdateTime;
        private String commentNum;
        private String likeNum;
        private String clickNum;
        /**
         * scolPrice is text, so "9.90" keeps its trailing zero. new BigDecimal("9.90") keeps that
         * exact value, while Double.parseDouble gives a binary approximation.
         */
        private String scolPrice;
        /**
         * setNumber and mgooSetNumber are separate fields with separate accessors. Setting one
         * leaves the other untouched, so code that needs the number must read whichever one was
         * filled.
         */
        private String setNumber;

        public String getScolPrice() {
            return scolPrice;
        }

        public void setScolPrice(String scolPrice) {
            this.scolPrice = scolPrice;
        }

        public String getScolId() {
            return scolId;
        }

        public void setScolId(String scolId) {
            this.scolId = scolId;
        }

        public String getScolName() {
            return scolName;
        }

        public void setScolName(String scolName) {
            this.scolName = scolName;
        }

        public String getScolContent() {
            return scolContent;
        }

        public void setScolContent(String scolContent) {
            this.scolContent = scolContent;
        }

        public String getScolImg() {
            return scolImg;
        }

        public void setScolImg(String scolImg) {
            this.scolImg = scolImg;
        }

        public String getScolUpdateTime() {
            return scolUpdateTime;
        }

        public void setScolUpdateTime(String scolUpdateTime) {
            this.scolUpdateTime = scolUpdateTime;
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

        public String getClickNum() {
            return clickNum;
        }

        public void setClickNum(String clickNum) {
            this.clickNum = clickNum;
        }

        public String getSetNumber() {
            return setNumber;
        }

        public void setSetNumber(String setNumber) {
            this.setNumber = setNumber;
        }

        private String mgooSetNumber;

        public String getMgooSetNumber() {
            return mgooSetNumber;
        }

        public void setMgooSetNumber(String mgooSetNumber) {
            this.mgooSetNumber = mgooSetNumber;
        }
        /**
         * scolIsSubscribe is a String, so no true/false values are enforced; checks against it
         * must compare text and handle null.
         */
        private String scolIsSubscribe;

        public String getScolIsSubscribe() {
            return scolIsSubscribe;
        }

        public void setScolIsSubscribe(String scolIsSubscribe) {
            this.scolIsSubscribe = scolIsSubscribe;
        }
        private String subscribeNum;

        public String getSubscribeNum() {
            return subscribeNum;
        }

        public void setSubscribeNum(String subscribeNum) {
            this.subscribeNum = subscribeNum;
        }
    }
}
