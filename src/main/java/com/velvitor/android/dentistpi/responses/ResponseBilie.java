/*
 * Holds two exchange rates under result: an int rate for credits and a double rate for coins.
 */
package com.velvitor.android.dentistpi.responses;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * Exchange rates of the coin (coinAcale).
 */
public class ResponseBilie extends TempResponse {

    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public static class ResultEntity {

        private int creditsAcale;
        /**
         * A double, so the coin rate can hold fractions such as 0.5; an unset rate reads 0.0, and
         * dividing by it gives Infinity or NaN instead of an exception.
         */
        private double coinAcale;

        public int getCreditsAcale() {
            return creditsAcale;
        }

        public void setCreditsAcale(int creditsAcale) {
            this.creditsAcale = creditsAcale;
        }

        public double getCoinAcale() {
            return coinAcale;
        }

        public void setCoinAcale(double coinAcale) {
            this.coinAcale = coinAcale;
        }
    }
}
