/*
 * Carries a list-valued result. Each entry holds an id, name, image reference, creation time as
 * text and an integer sort key, and its getters and setters store and return values without checks
 * or copies.
 */
package com.velvitor.android.dentistpi.responses;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

public class ResponeActAllBank extends TempResponse {

    /**
     * Null until set; getResult returns the same list instance it was given.
     */
    private List<ResultEntity> result;

    public List<ResultEntity> getResult() {
        return result;
    }

    public void setResult(List<ResultEntity> result) {
        this.result = result;
    }

    public static class ResultEntity {

        private String sbanCreateTime;
        private String sbanId;
        private String sbanImage;
        private String sbanName;
        /**
         * An int, so an entry without a value reads as 0.
         */
        private int sbanSort;

        public String getSbanCreateTime() {
            return sbanCreateTime;
        }

        public void setSbanCreateTime(String sbanCreateTime) {
            this.sbanCreateTime = sbanCreateTime;
        }

        public String getSbanId() {
            return sbanId;
        }

        public void setSbanId(String sbanId) {
            this.sbanId = sbanId;
        }

        public String getSbanImage() {
            return sbanImage;
        }

        public void setSbanImage(String sbanImage) {
            this.sbanImage = sbanImage;
        }

        public String getSbanName() {
            return sbanName;
        }

        public void setSbanName(String sbanName) {
            this.sbanName = sbanName;
        }

        public int getSbanSort() {
            return sbanSort;
        }

        public void setSbanSort(int sbanSort) {
            this.sbanSort = sbanSort;
        }
    }
}
