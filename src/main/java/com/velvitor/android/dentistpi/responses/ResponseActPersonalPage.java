/*
 * Holds a single-object result rather than a list: one ResultEntity with a member's profile text,
 * a follow flag, a level id and two counts. Callers store it with setResult and read the fields
 * back through getResult and plain getters. Nothing is derived or checked. The result is null
 * until it is set, and its int and long fields default to 0.
 */
package com.velvitor.android.dentistpi.responses;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * 个人主页
 */
public class ResponseActPersonalPage extends TempResponse {

    /**
     * Null until setResult is called, so every field read through getResult needs a null check
     * first.
     */
    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public static class ResultEntity {

        private String museTrueName;
        /**
         * An int flag rather than a boolean, so code reads it by comparing against a number, and
         * an unset value reads as 0.
         */
        private int isFollow;
        private String museImage;
        private String musePosition;
        private int memberLevelId;
        private String memberNickName;
        private int museSex;
        /**
         * fansNum and mallGoodsNum are int, unlike the String counts in some sibling responses, so
         * they can be used in arithmetic without parsing.
         */
        private int fansNum;
        /**
         * A long, wider than the int ids used elsewhere in these responses. Narrowing it to int
         * would corrupt any value above 2147483647.
         */
        private long memberId;
        private String memberName;
        /**
         * The text fields, musePhone included, are stored and returned unchanged: nothing here
         * formats, trims or validates them.
         */
        private String musePhone;
        private String museCorporation;
        private int mallGoodsNum;

        public String getMusePhone() {
            return musePhone;
        }

        public void setMusePhone(String musePhone) {
            this.musePhone = musePhone;
        }

        public int getIsFollow() {
            return isFollow;
        }

        public void setIsFollow(int isFollow) {
            this.isFollow = isFollow;
        }

        public String getMuseCorporation() {
            return museCorporation;
        }

        public void setMuseCorporation(String museCorporation) {
            this.museCorporation = museCorporation;
        }

        public String getMuseImage() {
            return museImage;
        }

        public void setMuseImage(String museImage) {
            this.museImage = museImage;
        }

        public String getMusePosition() {
            return musePosition;
        }

        public void setMusePosition(String musePosition) {
            this.musePosition = musePosition;
        }

        public int getMemberLevelId() {
            return memberLevelId;
        }

        public void setMemberLevelId(int memberLevelId) {
            this.memberLevelId = memberLevelId;
        }

        public String getMemberNickName() {
            return memberNickName;
        }

        public void setMemberNickName(String memberNickName) {
            this.memberNickName = memberNickName;
        }

        public int getMuseSex() {
            return museSex;
        }

        public void setMuseSex(int museSex) {
            this.museSex = museSex;
        }

        public int getFansNum() {
            return fansNum;
        }

        public void setFansNum(int fansNum) {
            this.fansNum = fansNum;
        }

        public long getMemberId() {
            return memberId;
        }

        public void setMemberId(long memberId) {
            this.memberId = memberId;
        }

        public String getMemberName() {
            return memberName;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public String getMuseTrueName() {
            return museTrueName;
        }

        public void setMuseTrueName(String museTrueName) {
            this.museTrueName = museTrueName;
        }

        public int getMallGoodsNum() {
            return mallGoodsNum;
        }

        public void setMallGoodsNum(int mallGoodsNum) {
            this.mallGoodsNum = mallGoodsNum;
        }
    }
}
