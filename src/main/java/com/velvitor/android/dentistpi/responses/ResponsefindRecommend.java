/*
 * Holds one ResultBean with two string values, recommendNum and money, stored and returned without
 * parsing.
 */
package com.velvitor.android.dentistpi.responses;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * How many members the member invited and the money earned (findRecommend).
 */
public class ResponsefindRecommend extends TempResponse {

    /**
     * A single object, null until setResult runs.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private String recommendNum;
        /**
         * Money as text; parse it with BigDecimal for exact decimals if it is ever added to.
         */
        private String money;

        public String getRecommendNum() {
            return recommendNum;
        }

        public void setRecommendNum(String recommendNum) {
            this.recommendNum = recommendNum;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }
}
