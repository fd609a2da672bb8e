/*
 * Wraps the share link as one string inside a nested result.
 */
package com.velvitor.android.dentistpi.responses;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * Share link of a goods item (addMallGoodsShare).
 */
public class ResponseShare extends TempResponse {

    /**
     * Null until set, so getResult().getUrl() needs a null check, and the url itself may also be
     * null.
     */
    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public static class ResultEntity {

        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
