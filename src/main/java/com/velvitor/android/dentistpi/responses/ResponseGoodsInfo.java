/*
 * Holds one goods record under a single ResultEntity, which is the field the outer class adds to
 * TempResponse. ResultEntity keeps its mgoo values plus two int type fields, and alongside them
 * two nested objects, MallGoodsTypeEntity and MallGoodsTypeTwoEntity, each with an mgtyId and an
 * mgtyName. Every member is a plain getter and setter pair, nothing cross-checks the int type
 * fields against the nested objects, and the nested objects are null until set.
 */
package com.velvitor.android.dentistpi.responses;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * <br>功能描述: 商品详情
 */
public class ResponseGoodsInfo extends TempResponse {

    /**
     * Null until setResult runs. Check it before reading any field.
     */
    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public static class ResultEntity {

        private String mgooContent;
        private int mgooId;
        private String mgooName;
        /**
         * Both mgooPrice and mgooQuestionPrice are Strings. Comparing or summing them requires
         * parsing, with null and non-numeric text handled by the caller.
         */
        private String mgooPrice;
        private String mgooQuestionPrice;
        private String mgooSubTitle;
        /**
         * mgooTypeId and mgooTypeTwo are ints, while the nested objects store mgtyId as a String.
         * Matching the two requires parsing: Integer.parseInt("5") == 5 holds, but
         * Integer.parseInt throws NumberFormatException on null or non-digit text. Nothing keeps
         * the values in step.
         */
        private int mgooTypeId;
        private int mgooTypeTwo;
        private MallGoodsTypeEntity mallGoodsType;
        private MallGoodsTypeTwoEntity mallGoodsTypeTwo;

        public String getMgooContent() {
            return mgooContent;
        }

        public void setMgooContent(String mgooContent) {
            this.mgooContent = mgooContent;
        }

        public int getMgooId() {
            return mgooId;
        }

        public void setMgooId(int mgooId) {
            this.mgooId = mgooId;
        }

        public String getMgooName() {
            return mgooName;
        }

        public void setMgooName(String mgooName) {
            this.mgooName = mgooName;
        }

        public String getMgooPrice() {
            return mgooPrice;
        }

        public void setMgooPrice(String mgooPrice) {
            this.mgooPrice = mgooPrice;
        }

        public String getMgooQuestionPrice() {
            return mgooQuestionPrice;
        }

        public void setMgooQuestionPrice(String mgooQuestionPrice) {
            this.mgooQuestionPrice = mgooQuestionPrice;
        }

        public String getMgooSubTitle() {
            return mgooSubTitle;
        }

        public void setMgooSubTitle(String mgooSubTitle) {
            this.mgooSubTitle = mgooSubTitle;
        }

        public int getMgooTypeId() {
            return mgooTypeId;
        }

        public void setMgooTypeId(int mgooTypeId) {
            this.mgooTypeId = mgooTypeId;
        }

        public int getMgooTypeTwo() {
            return mgooTypeTwo;
        }

        public void setMgooTypeTwo(int mgooTypeTwo) {
            this.mgooTypeTwo = mgooTypeTwo;
        }

        public MallGoodsTypeEntity getMallGoodsType() {
            return mallGoodsType;
        }

        public void setMallGoodsType(MallGoodsTypeEntity mallGoodsType) {
            this.mallGoodsType = mallGoodsType;
        }

        public MallGoodsTypeTwoEntity getMallGoodsTypeTwo() {
            return mallGoodsTypeTwo;
        }

        public void setMallGoodsTypeTwo(MallGoodsTypeTwoEntity mallGoodsTypeTwo) {
            this.mallGoodsTypeTwo = mallGoodsTypeTwo;
        }

        /**
         * This type and MallGoodsTypeTwoEntity below have identical fields but are separate types.
         * An instance of one cannot be given to the other's setter, so code handling both must
         * treat them separately.
         */
        public static class MallGoodsTypeEntity {

            private String mgtyId;
            private String mgtyName;

            public String getMgtyName() {
                return mgtyName;
            }

            public void setMgtyName(String mgtyName) {
                this.mgtyName = mgtyName;
            }

            public String getMgtyId() {
                return mgtyId;
            }

            public void setMgtyId(String mgtyId) {
                this.mgtyId = mgtyId;
            }
        }

        public static class MallGoodsTypeTwoEntity {

            private String mgtyId;
            private String mgtyName;

            public String getMgtyName() {
                return mgtyName;
            }

            public void setMgtyName(String mgtyName) {
                this.mgtyName = mgtyName;
            }

            public String getMgtyId() {
                return mgtyId;
            }

            public void setMgtyId(String mgtyId) {
                this.mgtyId = mgtyId;
            }
        }
    }
}
