/*
 * Holds the order created for a paid question as a reply object: the inherited reply type gains
 * one nested result with the order number and the price, both kept as text.
 */
package com.velvitor.android.dentistpi.responses;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * Order created for a paid question (saveQuestionMallOrder): order number and price to pay.
 */
public class ReponseQuestionOrde extends TempResponse {

    /**
     * Stays null until setResult runs, so readers must check it before calling getMordNo or
     * getMordPrice.
     */
    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public static class ResultEntity {

        private String mordNo;
        private String mordPrice;

        public String getMordNo() {
            return mordNo;
        }

        public void setMordNo(String mordNo) {
            this.mordNo = mordNo;
        }

        public String getMordPrice() {
            return mordPrice;
        }

        public void setMordPrice(String mordPrice) {
            this.mordPrice = mordPrice;
        }
    }
}
