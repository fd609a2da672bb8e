/*
 * Holds the advertisements as a list under result; each entry carries an id, a title, an image, a
 * link, an object id and a type string that callers branch on.
 */
package com.velvitor.android.dentistpi.responses;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

/**
 * Advertisements of one place (queryAdvertismentById). type "-1" opens goods, "-2" a member page, else the link.
 */
public class ResponseGetAds extends TempResponse {

    /**
     * Null until set, which is not the same as an empty list.
     */
    private List<ResultEntity> result;

    public List<ResultEntity> getResult() {
        return result;
    }

    public void setResult(List<ResultEntity> result) {
        this.result = result;
    }

    public static class ResultEntity {

        private String id;
        private String title;
        private String titleimg;
        private String linkaddress;
        /**
         * objectId and linkaddress are stored side by side, and nothing here ensures that only one
         * of them is set.
         */
        private String objectId;
        /**
         * Type is a string, so a branch on a value such as "-1" needs equals; an unset type is
         * null, so call equals on the literal to avoid a NullPointerException.
         */
        private String type;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitleimg() {
            return titleimg;
        }

        public void setTitleimg(String titleimg) {
            this.titleimg = titleimg;
        }

        public String getLinkaddress() {
            return linkaddress;
        }

        public void setLinkaddress(String linkaddress) {
            this.linkaddress = linkaddress;
        }

        public String getObjectId() {
            return objectId;
        }

        public void setObjectId(String objectId) {
            this.objectId = objectId;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
