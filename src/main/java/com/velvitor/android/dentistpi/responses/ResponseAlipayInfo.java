/*
 * Carries the Alipay settings for one payment under result: merchant id, app id, notify address
 * and private key, all strings that a caller reads once the reply has been filled in.
 */
package com.velvitor.android.dentistpi.responses;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * Alipay settings for paying an order (getAlipayInfo).
 */
public class ResponseAlipayInfo extends TempResponse {

    /**
     * Null until set, so each of the four getters needs a non-null result first.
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
         * Each field is set on its own and an unset one reads null, so a caller building a payment
         * request has to check all four.
         */
        private String optyMchId;
        private String optyAppId;
        private String optyNotifyUrl;
        private String optyPrivateKey;

        public String getOptyMchId() {
            return optyMchId;
        }

        public void setOptyMchId(String optyMchId) {
            this.optyMchId = optyMchId;
        }

        public String getOptyAppId() {
            return optyAppId;
        }

        public void setOptyAppId(String optyAppId) {
            this.optyAppId = optyAppId;
        }

        public String getOptyNotifyUrl() {
            return optyNotifyUrl;
        }

        public void setOptyNotifyUrl(String optyNotifyUrl) {
            this.optyNotifyUrl = optyNotifyUrl;
        }

        public String getOptyPrivateKey() {
            return optyPrivateKey;
        }

        public void setOptyPrivateKey(String optyPrivateKey) {
            this.optyPrivateKey = optyPrivateKey;
        }
    }
}
