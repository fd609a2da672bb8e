/*
 * Declares only the nested ResultEntity id-and-name pair; the outer class adds no field to
 * TempResponse, so the entries live with whoever builds them, not on this object.
 */
package com.velvitor.android.dentistpi.responses;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * Choices of the episode-count and viewing-time pop-up lists; built on the client.
 */
public class ResponseViedeoJishu extends TempResponse {

    /**
     * Same id and name shape as a video class row, with no parent, image or selection state.
     */
    public static class ResultEntity {

        private String mgtyId;
        private String mgtyName;

        public String getMgtyId() {
            return mgtyId;
        }

        public void setMgtyId(String mgtyId) {
            this.mgtyId = mgtyId;
        }

        public String getMgtyName() {
            return mgtyName;
        }

        public void setMgtyName(String mgtyName) {
            this.mgtyName = mgtyName;
        }
    }
}
