/*
 * Holds a list of areas directly under result, with no total count; each area is an id and a name,
 * both strings.
 */
package com.velvitor.android.dentistpi.responses;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

/**
 * Child areas of an area (findArea).
 */
public class ResponseAdressAreaRoomList extends TempResponse {

    /**
     * Null until set; iterating it without a check throws a NullPointerException.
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
         * Both fields are strings, so ids compare with equals, not ==.
         */
        private String aId;
        private String aName;

        public String getAId() {
            return aId;
        }

        public void setAId(String aId) {
            this.aId = aId;
        }

        public String getAName() {
            return aName;
        }

        public void setAName(String aName) {
            this.aName = aName;
        }
    }
}
