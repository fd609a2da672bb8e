/*
 * Models one page of system messages: a ResultBean with the page number, page length and a list of
 * ListBean rows. Every value is a String, so callers parse numbers themselves.
 */
package com.velvitor.android.dentistpi.responses;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

/**
 * System messages, one page (findMallMessage). mmesReader "1" means unread: the list marks it 未读.
 */
public class ResponsefindMallMessage extends TempResponse {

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
         * page and pageLength are text; turning them into numbers for paging needs a parse that
         * fails on null or non-numeric text.
         */
        private String page;
        private String pageLength;
        /**
         * Null until set; an empty page and a missing list are distinct cases for the caller.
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
         * One message; its fields are returned exactly as set.
         */
        public static class ListBean {

            private String mmesId;
            private String mmesContent;
            private String mmesCreateTime;
            /**
             * Compare with "1".equals(getMmesReader()), which returns false for null instead of
             * throwing.
             */
            private String mmesReader;
            /**
             * Kept as an opaque string; nothing in this class interprets mmTypeTwo.
             */
            private String mmTypeTwo;

            public String getMmesId() {
                return mmesId;
            }

            public void setMmesId(String mmesId) {
                this.mmesId = mmesId;
            }

            public String getMmesContent() {
                return mmesContent;
            }

            public void setMmesContent(String mmesContent) {
                this.mmesContent = mmesContent;
            }

            public String getMmesCreateTime() {
                return mmesCreateTime;
            }

            public void setMmesCreateTime(String mmesCreateTime) {
                this.mmesCreateTime = mmesCreateTime;
            }

            public String getMmesReader() {
                return mmesReader;
            }

            public void setMmesReader(String mmesReader) {
                this.mmesReader = mmesReader;
            }

            public String getMmTypeTwo() {
                return mmTypeTwo;
            }

            public void setMmTypeTwo(String mmTypeTwo) {
                this.mmTypeTwo = mmTypeTwo;
            }
        }
    }
}
