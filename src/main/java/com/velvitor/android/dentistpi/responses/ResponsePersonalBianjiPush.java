/*
 * Holds one reply whose result is a bare list of ResultEntity items rather than a wrapper with a
 * total, so the only count is the list's own size. Each item is a flat set of Strings plus one
 * boolean, with accessors that only store and return values.
 */
package com.velvitor.android.dentistpi.responses;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

public class ResponsePersonalBianjiPush extends TempResponse {

    /**
     * Null, not an empty list, until setResult runs.
     */
    private List<ResultEntity> result;

    public List<ResultEntity> getResult() {
        return result;
    }

    public void setResult(List<ResultEntity> result) {
        this.result = result;
    }

    public static class ResultEntity {

        /**
         * The field is named isSellot, but its accessors are isSellot() and setSellot(), so
         * JavaBeans introspection reports a property called sellot; a mapper that matches by
         * property name and one that matches by field name will look for different keys.
         */
        private boolean isSellot;
        private String mgsGoodsCreateTime;
        private String mgsGoodsId;
        private String mgsGoodsImage;
        private String mgsGoodsLookTime;
        private String mgsGoodsOrder;
        private String mgsGoodsPrice;
        private String mgsGoodsUrl;
        /**
         * A String like the rest of this item's values, so it is compared as text, not as a
         * number.
         */
        private String mgsId;

        /**
         * Reads false when the flag was never set, since a primitive boolean defaults to false.
         */
        public boolean isSellot() {
            return isSellot;
        }

        public void setSellot(boolean sellot) {
            isSellot = sellot;
        }

        public String getMgsGoodsCreateTime() {
            return mgsGoodsCreateTime;
        }

        public void setMgsGoodsCreateTime(String mgsGoodsCreateTime) {
            this.mgsGoodsCreateTime = mgsGoodsCreateTime;
        }

        public String getMgsGoodsId() {
            return mgsGoodsId;
        }

        public void setMgsGoodsId(String mgsGoodsId) {
            this.mgsGoodsId = mgsGoodsId;
        }

        public String getMgsGoodsImage() {
            return mgsGoodsImage;
        }

        public void setMgsGoodsImage(String mgsGoodsImage) {
            this.mgsGoodsImage = mgsGoodsImage;
        }

        public String getMgsGoodsLookTime() {
            return mgsGoodsLookTime;
        }

        public void setMgsGoodsLookTime(String mgsGoodsLookTime) {
            this.mgsGoodsLookTime = mgsGoodsLookTime;
        }

        public String getMgsGoodsOrder() {
            return mgsGoodsOrder;
        }

        public void setMgsGoodsOrder(String mgsGoodsOrder) {
            this.mgsGoodsOrder = mgsGoodsOrder;
        }

        public String getMgsGoodsPrice() {
            return mgsGoodsPrice;
        }

        public void setMgsGoodsPrice(String mgsGoodsPrice) {
            this.mgsGoodsPrice = mgsGoodsPrice;
        }

        public String getMgsGoodsUrl() {
            return mgsGoodsUrl;
        }

        public void setMgsGoodsUrl(String mgsGoodsUrl) {
            this.mgsGoodsUrl = mgsGoodsUrl;
        }

        public String getMgsId() {
            return mgsId;
        }

        public void setMgsId(String mgsId) {
            this.mgsId = mgsId;
        }
    }
}
