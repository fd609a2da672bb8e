package com.lf.tempcore.tempResponse;

/**
 * Reply of userLogin / userThirdLogin: the logged-in member, stored by TempLoginConfig.sf_saveLoginInfo.
 */
public class ResponseLoginInfo extends TempResponse {

    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public static class ResultEntity {

        private String museId;
        private String musePwd;
        private String museOnlineTag;
        private String musePhone;
        private String museUserName;
        private String museNickName;
        private String museImage;
        private int museIsReal;
        private String museBirthday;
        private String qaPrice;

        public String getMuseId() {
            return museId;
        }

        public void setMuseId(String museId) {
            this.museId = museId;
        }

        public String getMusePwd() {
            return musePwd;
        }

        public void setMusePwd(String musePwd) {
            this.musePwd = musePwd;
        }

        public String getMuseOnlineTag() {
            return museOnlineTag;
        }

        public void setMuseOnlineTag(String museOnlineTag) {
            this.museOnlineTag = museOnlineTag;
        }

        public String getMusePhone() {
            return musePhone;
        }

        public void setMusePhone(String musePhone) {
            this.musePhone = musePhone;
        }

        public String getMuseUserName() {
            return museUserName;
        }

        public void setMuseUserName(String museUserName) {
            this.museUserName = museUserName;
        }

        public String getMuseNickName() {
            return museNickName;
        }

        public void setMuseNickName(String museNickName) {
            this.museNickName = museNickName;
        }

        public String getMuseImage() {
            return museImage;
        }

        public void setMuseImage(String museImage) {
            this.museImage = museImage;
        }

        public int getMuseIsReal() {
            return museIsReal;
        }

        public void setMuseIsReal(int museIsReal) {
            this.museIsReal = museIsReal;
        }

        public String getMuseBirthday() {
            return museBirthday;
        }

        public void setMuseBirthday(String museBirthday) {
            this.museBirthday = museBirthday;
        }

        public String getQaPrice() {
            return qaPrice;
        }

        public void setQaPrice(String qaPrice) {
            this.qaPrice = qaPrice;
        }
    }
}
