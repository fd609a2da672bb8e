/*
 * Describes a response whose result is a plain list of ResultEntity items, each with four String
 * fields: mgsId, mgsGoodsOrder, mgsState and mgsGoodsImage. Unlike the paged responses beside it,
 * there is no total or rows wrapper: the list is the whole payload, and it is null until setResult
 * is called.
 */
package com.velvitor.android.dentistpi.responses;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

/**
 * 我的技术直播
 */
public class ResponsePersonaljishu extends TempResponse {

    private List<ResultEntity> result;

    public List<ResultEntity> getResult() {
        return result;
    }

    public void setResult(List<ResultEntity> result) {
        this.result = result;
    }

    public static class ResultEntity {
        /**
         * All four fields are Strings, including mgsId and mgsState, so comparisons must use
         * equals, not ==.
         */
        private String mgsId;
        private String mgsGoodsOrder;
        private String mgsState;
        private String mgsGoodsImage;

        public String getMgsId() {
            return mgsId;
        }

        public void setMgsId(String mgsId) {
            this.mgsId = mgsId;
        }

        public String getMgsGoodsOrder() {
            return mgsGoodsOrder;
        }

        public void setMgsGoodsOrder(String mgsGoodsOrder) {
            this.mgsGoodsOrder = mgsGoodsOrder;
        }

        public String getMgsState() {
            return mgsState;
        }

        public void setMgsState(String mgsState) {
            this.mgsState = mgsState;
        }

        public String getMgsGoodsImage() {
            return mgsGoodsImage;
        }

        public void setMgsGoodsImage(String mgsGoodsImage) {
            this.mgsGoodsImage = mgsGoodsImage;
        }
    }
}
