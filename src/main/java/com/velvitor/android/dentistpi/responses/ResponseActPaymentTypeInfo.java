/*
 * Holds the payment types as a list under result; each entry pairs an int id with a name and an
 * image, plus a selection flag and an epurse string.
 */
package com.velvitor.android.dentistpi.responses;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

/**
 * Payment types offered (queryAppOrderPayMentType). check and epurse are set on the client only.
 */
public class ResponseActPaymentTypeInfo extends TempResponse {

    /**
     * Null until set, and a missing list is a different case from an empty one for callers.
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
         * Primitive int, so a missing id reads as 0.
         */
        private int optyId;
        private String optyName;
        private String optyImage;
        /**
         * A boolean field defaults to false, so every entry starts unselected until setCheck(true)
         * is called on it.
         */
        private boolean check;
        private String epurse;

        public int getOptyId() {
            return optyId;
        }

        public void setOptyId(int optyId) {
            this.optyId = optyId;
        }

        public String getOptyName() {
            return optyName;
        }

        public void setOptyName(String optyName) {
            this.optyName = optyName;
        }

        public String getOptyImage() {
            return optyImage;
        }

        public void setOptyImage(String optyImage) {
            this.optyImage = optyImage;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public String getEpurse() {
            return epurse;
        }

        public void setEpurse(String epurse) {
            this.epurse = epurse;
        }
    }
}
