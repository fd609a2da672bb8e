/*
 * Holds one member profile under result, mixing int fields for the real-name flag, level and sex
 * with string fields for names, contact details, employer data and the identity id. The int fields
 * read 0 when never set, while the string fields read null, so callers have to handle the two
 * kinds of absence differently.
 */
package com.velvitor.android.dentistpi.responses;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * The member's own profile (queryMemberInfoById).
 */
public class ResponseActPersonalInfogetInfo extends TempResponse {

    /**
     * Null until setResult runs, and every getter below needs a non-null result first.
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
         * Primitive int, so an unset flag and an explicit 0 cannot be told apart.
         */
        private int museIsReal;
        private String museNickName;
        /**
         * Unlike museMinfId, which is kept as a string, the level id is an int.
         */
        private int museLevelId;
        private String museImage;
        /**
         * The birthday is kept as plain text, so any date handling must parse it first.
         */
        private String museBirthday;
        /**
         * Kept as a string, the same type as minfId in ResponseAdressShenfenList, so the two
         * compare with equals without any conversion.
         */
        private String museMinfId;
        private String museIdentify;
        private String museTrueName;
        private String museEducation;
        private String museCorporation;
        private String museDepart;
        private String musePosition;
        /**
         * Phone and email are plain strings, and the setters only assign them without checking
         * their format.
         */
        private String musePhone;
        private String museEmail;
        /**
         * Sex is an int with default 0, so a missing value reads the same as a sent 0.
         */
        private int museSex;

        public int getMuseIsReal() {
            return museIsReal;
        }

        public void setMuseIsReal(int museIsReal) {
            this.museIsReal = museIsReal;
        }

        public String getMuseNickName() {
            return museNickName;
        }

        public void setMuseNickName(String museNickName) {
            this.museNickName = museNickName;
        }

        public int getMuseLevelId() {
            return museLevelId;
        }

        public void setMuseLevelId(int museLevelId) {
            this.museLevelId = museLevelId;
        }

        public String getMuseImage() {
            return museImage;
        }

        public void setMuseImage(String museImage) {
            this.museImage = museImage;
        }

        public String getMuseBirthday() {
            return museBirthday;
        }

        public void setMuseBirthday(String museBirthday) {
            this.museBirthday = museBirthday;
        }

        public String getMuseMinfId() {
            return museMinfId;
        }

        public void setMuseMinfId(String museMinfId) {
            this.museMinfId = museMinfId;
        }

        public String getMuseIdentify() {
            return museIdentify;
        }

        public void setMuseIdentify(String museIdentify) {
            this.museIdentify = museIdentify;
        }

        public String getMuseTrueName() {
            return museTrueName;
        }

        public void setMuseTrueName(String museTrueName) {
            this.museTrueName = museTrueName;
        }

        public String getMuseEducation() {
            return museEducation;
        }

        public void setMuseEducation(String museEducation) {
            this.museEducation = museEducation;
        }

        public String getMuseCorporation() {
            return museCorporation;
        }

        public void setMuseCorporation(String museCorporation) {
            this.museCorporation = museCorporation;
        }

        public String getMuseDepart() {
            return museDepart;
        }

        public void setMuseDepart(String museDepart) {
            this.museDepart = museDepart;
        }

        public String getMusePosition() {
            return musePosition;
        }

        public void setMusePosition(String musePosition) {
            this.musePosition = musePosition;
        }

        public String getMusePhone() {
            return musePhone;
        }

        public void setMusePhone(String musePhone) {
            this.musePhone = musePhone;
        }

        public String getMuseEmail() {
            return museEmail;
        }

        public void setMuseEmail(String museEmail) {
            this.museEmail = museEmail;
        }

        public int getMuseSex() {
            return museSex;
        }

        public void setMuseSex(int museSex) {
            this.museSex = museSex;
        }
    }
}
