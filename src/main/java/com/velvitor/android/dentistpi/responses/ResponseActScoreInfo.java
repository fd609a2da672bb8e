/*
 * Wraps the member score as a single string inside a nested result object.
 */
package com.velvitor.android.dentistpi.responses;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * The member's score (queryMmemberScore).
 */
public class ResponseActScoreInfo extends TempResponse {

    /**
     * Null until set, so getResult().getMuseSore() needs a null check first; the score is text and
     * must be parsed before any arithmetic.
     */
    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public static class ResultEntity {

        private String museSore;

        public String getMuseSore() {
            return museSore;
        }

        public void setMuseSore(String museSore) {
            this.museSore = museSore;
        }
    }
}
