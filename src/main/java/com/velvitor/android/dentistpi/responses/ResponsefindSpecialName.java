/*
 * Unlike the other responses here, result is a List of ResultBean entries rather than a single
 * bean; each entry holds id, name, price and create time as Strings.
 */
package com.velvitor.android.dentistpi.responses;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

public class ResponsefindSpecialName extends TempResponse {


    /**
     * result : [{"scolId":"K","scolName":"fsf呵呵","scolPrice":"00","scolCreateTime":"23"}]
     */

    private List<ResultBean> result;

    /**
     * Returns the stored list itself. It is null when unset, while an empty list means no entries,
     * so callers should handle the two cases separately.
     */
    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {
        /**
         * scolId : K
         * scolName : fsf呵呵
         * scolPrice : 00
         * scolCreateTime : 23
         */

        private String scolId;
        private String scolName;
        /**
         * The sample price "00" shows that values arrive as text. Parsed as an integer it becomes
         * 0, but "00".equals("0") is false.
         */
        private String scolPrice;
        private String scolCreateTime;

        public String getScolPrice() {
            return scolPrice;
        }

        public void setScolPrice(String scolPrice) {
            this.scolPrice = scolPrice;
        }

        public String getScolId() {
            return scolId;
        }

        public void setScolId(String scolId) {
            this.scolId = scolId;
        }

        public String getScolName() {
            return scolName;
        }

        public void setScolName(String scolName) {
            this.scolName = scolName;
        }

        public String getScolCreateTime() {
            return scolCreateTime;
        }

        public void setScolCreateTime(String scolCreateTime) {
            this.scolCreateTime = scolCreateTime;
        }
    }
}
