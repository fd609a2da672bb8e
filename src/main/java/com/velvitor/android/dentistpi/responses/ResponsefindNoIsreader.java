/*
 * Holds one ResultBean with three count strings: questionCount, systemCount and specialCount.
 */
package com.velvitor.android.dentistpi.responses;

import com.lf.tempcore.tempResponse.TempResponse;

public class ResponsefindNoIsreader extends TempResponse {


    /**
     * result : {"questionCount":"014","systemCount":"014","specialCount":"014"}
     */

    private ResultBean result;

    /**
     * Returns null until setResult runs, so check it before reading any count.
     */
    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * The counts are Strings, as the sample "014" shows. Kept as text, the leading zero stays;
     * Integer.parseInt("014") yields 14 and throws NumberFormatException on null. Convert before
     * summing or comparing.
     */
    public static class ResultBean {
        /**
         * questionCount : 014
         * systemCount : 014
         * specialCount : 014
         */

        private String questionCount;
        private String systemCount;
        private String specialCount;

        public String getQuestionCount() {
            return questionCount;
        }

        public void setQuestionCount(String questionCount) {
            this.questionCount = questionCount;
        }

        public String getSystemCount() {
            return systemCount;
        }

        public void setSystemCount(String systemCount) {
            this.systemCount = systemCount;
        }

        public String getSpecialCount() {
            return specialCount;
        }

        public void setSpecialCount(String specialCount) {
            this.specialCount = specialCount;
        }
    }
}
