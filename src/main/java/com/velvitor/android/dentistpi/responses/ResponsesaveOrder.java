/*
 * Wraps one ResultBean with two string values, scorNo and scorPrice, stored and returned
 * unchanged.
 */
package com.velvitor.android.dentistpi.responses;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * Order created for a column (saveSpecialColumnOrder): order number and price to pay.
 */
public class ResponsesaveOrder extends TempResponse {

    /**
     * Null until setResult runs.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private String scorNo;
        /**
         * Price as text; parse with BigDecimal when an exact amount is needed, e.g. "0.01" stays
         * exact where a double would not.
         */
        private String scorPrice;

        public String getScorNo() {
            return scorNo;
        }

        public void setScorNo(String scorNo) {
            this.scorNo = scorNo;
        }

        public String getScorPrice() {
            return scorPrice;
        }

        public void setScorPrice(String scorPrice) {
            this.scorPrice = scorPrice;
        }
    }
}
