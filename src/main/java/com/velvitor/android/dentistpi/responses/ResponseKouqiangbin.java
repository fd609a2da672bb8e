/*
 * Wraps the member's coin count as one string inside a nested result.
 */
package com.velvitor.android.dentistpi.responses;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * The member's coins (queryMmemberCoin).
 */
public class ResponseKouqiangbin extends TempResponse {

    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public static class ResultEntity {

        /**
         * Text, not a number, so arithmetic needs parsing; reads null until setMuseCoin runs.
         */
        private String museCoin;

        public String getMuseCoin() {
            return museCoin;
        }

        public void setMuseCoin(String museCoin) {
            this.museCoin = museCoin;
        }
    }
}
