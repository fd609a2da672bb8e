/*
 * Holds the selectable identities as a flat list under result, each entry pairing an id with a
 * display name, both strings.
 */
package com.velvitor.android.dentistpi.responses;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

/**
 * Identities a member can choose (findMallIdentity).
 */
public class ResponseAdressShenfenList extends TempResponse {

    /**
     * Null until setResult runs; no total count is kept, so the list size is the only count.
     */
    private List<ResultEntity> result;

    public List<ResultEntity> getResult() {
        return result;
    }

    public void setResult(List<ResultEntity> result) {
        this.result = result;
    }

    public static class ResultEntity {

        private String minfId;
        private String minfName;

        public String getMinfId() {
            return minfId;
        }

        public void setMinfId(String minfId) {
            this.minfId = minfId;
        }

        public String getMinfName() {
            return minfName;
        }

        public void setMinfName(String minfName) {
            this.minfName = minfName;
        }
    }
}
