/*
 * Wraps the wallet balance as one string inside a nested result.
 */
package com.velvitor.android.dentistpi.responses;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * The member's wallet balance (queryMemberMuseEpurseInfoById).
 */
public class ResponseFragMineQueryBlance extends TempResponse {

    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public static class ResultEntity {

        /**
         * Kept as text, so showing it needs no conversion, but any sum or comparison has to parse
         * it first; null if never set.
         */
        private String museEpurse;

        public String getMuseEpurse() {
            return museEpurse;
        }

        public void setMuseEpurse(String museEpurse) {
            this.museEpurse = museEpurse;
        }
    }
}
