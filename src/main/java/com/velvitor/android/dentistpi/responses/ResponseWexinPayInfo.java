/*
 * Wraps the single ResultEntity of a pay-settings reply; its four string settings are stored and
 * handed back unchanged, with no checks on format or presence.
 */
package com.velvitor.android.dentistpi.responses;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * WeChat pay settings for paying an order (getWxpayInfo).
 */
public class ResponseWexinPayInfo extends TempResponse {

    /**
     * One object rather than a list; null until setResult runs, so check it before reading the
     * settings.
     */
    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    /**
     * Every field is a plain String and stays null if never set; nothing here validates them.
     */
    public static class ResultEntity {

        private String optyAppId;
        private String optyAppKey;
        private String optyMchId;
        private String optyNotifyUrl;

        public String getOptyAppId() {
            return optyAppId;
        }

        public void setOptyAppId(String optyAppId) {
            this.optyAppId = optyAppId;
        }

        public String getOptyAppKey() {
            return optyAppKey;
        }

        public void setOptyAppKey(String optyAppKey) {
            this.optyAppKey = optyAppKey;
        }

        public String getOptyMchId() {
            return optyMchId;
        }

        public void setOptyMchId(String optyMchId) {
            this.optyMchId = optyMchId;
        }

        public String getOptyNotifyUrl() {
            return optyNotifyUrl;
        }

        public void setOptyNotifyUrl(String optyNotifyUrl) {
            this.optyNotifyUrl = optyNotifyUrl;
        }
    }
}
