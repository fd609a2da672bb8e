/*
 * Returns the group just created under result as three strings: a record id, a separate group id
 * and the group name.
 */
package com.velvitor.android.dentistpi.responses;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * The chat group just created (createChatGroup).
 */
public class ResponseCrateGroupChat extends TempResponse {

    /**
     * Null until set.
     */
    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public static class ResultEntity {

        /**
         * cgroId and cgroGroupId are stored separately and nothing here keeps them equal, so
         * callers must not swap one for the other.
         */
        private String cgroId;
        private String cgroGroupId;
        private String cgroName;

        public String getCgroId() {
            return cgroId;
        }

        public void setCgroId(String cgroId) {
            this.cgroId = cgroId;
        }

        public String getCgroGroupId() {
            return cgroGroupId;
        }

        public void setCgroGroupId(String cgroGroupId) {
            this.cgroGroupId = cgroGroupId;
        }

        public String getCgroName() {
            return cgroName;
        }

        public void setCgroName(String cgroName) {
            this.cgroName = cgroName;
        }
    }
}
