/*
 * Models one page of column update messages: a ResultBean with page, page length and a list of
 * ListBean rows, each a message with ids, title, content, time and read flag. Everything is a
 * String stored as given.
 */
package com.velvitor.android.dentistpi.responses;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

/**
 * Column update messages, one page (findSpecialMessage). smesIsread "1" means read.
 */
public class ResponsefindSpecialMessage extends TempResponse {

    /**
     * Null until setResult runs; check it before reading the page.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * Text page numbers; parse before arithmetic.
         */
        private String page;
        private String pageLength;
        /**
         * Null until set, which is not the same as an empty page.
         */
        private List<ListBean> list;

        public String getPage() {
            return page;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public String getPageLength() {
            return pageLength;
        }

        public void setPageLength(String pageLength) {
            this.pageLength = pageLength;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One update message.
         */
        public static class ListBean {

            private String smesId;
            /**
             * A second id stored beside smesId; nothing here checks that it matches anything.
             */
            private String smesMgooId;
            private String smesTitle;
            private String smesContent;
            /**
             * Creation time kept as text in whatever format the reply used.
             */
            private String smesCreateTime;
            /**
             * Check with "1".equals(getSmesIsread()), which gives false for null, so a missing
             * flag reads as unread; the system message reader flag uses "1" the other way round,
             * so the two lists cannot share one check.
             */
            private String smesIsread;

            public String getSmesId() {
                return smesId;
            }

            public void setSmesId(String smesId) {
                this.smesId = smesId;
            }

            public String getSmesMgooId() {
                return smesMgooId;
            }

            public void setSmesMgooId(String smesMgooId) {
                this.smesMgooId = smesMgooId;
            }

            public String getSmesTitle() {
                return smesTitle;
            }

            public void setSmesTitle(String smesTitle) {
                this.smesTitle = smesTitle;
            }

            public String getSmesContent() {
                return smesContent;
            }

            public void setSmesContent(String smesContent) {
                this.smesContent = smesContent;
            }

            public String getSmesCreateTime() {
                return smesCreateTime;
            }

            public void setSmesCreateTime(String smesCreateTime) {
                this.smesCreateTime = smesCreateTime;
            }

            public String getSmesIsread() {
                return smesIsread;
            }

            public void setSmesIsread(String smesIsread) {
                this.smesIsread = smesIsread;
            }
        }
    }
}
