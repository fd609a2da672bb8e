/*
 * Carries the latest version record in a nested result whose four fields are all strings, so a
 * caller comparing versionCode with the installed version number has to parse it first.
 */
package com.velvitor.android.dentistpi.responses;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * Latest app version (queryVerConfiguration). forced: "0"/"2" tell how strongly the update is pushed.
 */
public class ReponseUpdateInfo extends TempResponse {

    /**
     * Null until setResult is called, so check it before reading any version field.
     */
    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public static class ResultEntity {

        private String versionCode;
        private String versionName;
        private String path;
        /**
         * Kept as text, so a check against a value such as "0" must compare strings with equals,
         * not with ==.
         */
        private String forced;

        public String getVersionCode() {
            return versionCode;
        }

        public void setVersionCode(String versionCode) {
            this.versionCode = versionCode;
        }

        public String getVersionName() {
            return versionName;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getForced() {
            return forced;
        }

        public void setForced(String forced) {
            this.forced = forced;
        }
    }
}
