/*
 * Models one page of questions: a ResultBean with page, page length and a list of ListBean rows.
 * Every value is a String passed through unchanged by plain accessors.
 */
package com.velvitor.android.dentistpi.responses;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

/**
 * Questions to the member, one page (findQuestion).
 */
public class ResponsefindQuestion extends TempResponse {

    /**
     * Null until setResult runs.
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
         * Text, not numbers; parse before doing page arithmetic.
         */
        private String page;
        private String pageLength;
        /**
         * Null until set; distinct from an empty page.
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
         * One question with its id, type, two state strings, name and creation time.
         */
        public static class ListBean {

            private String mgquId;
            private String mgquType;
            /**
             * Same field name as the message rows' reader flag, but nothing in this class ties the
             * two values together; compare with equals since it is a String.
             */
            private String mmesReader;
            /**
             * mgpuAnswestatus is kept as a string this class never interprets.
             */
            private String mgpuAnswestatus;
            private String mgquName;
            /**
             * Creation time as text; its format comes from the reply, not from this class.
             */
            private String mgquCreateTime;

            public String getMgquId() {
                return mgquId;
            }

            public void setMgquId(String mgquId) {
                this.mgquId = mgquId;
            }

            public String getMgquType() {
                return mgquType;
            }

            public void setMgquType(String mgquType) {
                this.mgquType = mgquType;
            }

            public String getMmesReader() {
                return mmesReader;
            }

            public void setMmesReader(String mmesReader) {
                this.mmesReader = mmesReader;
            }

            public String getMgpuAnswestatus() {
                return mgpuAnswestatus;
            }

            public void setMgpuAnswestatus(String mgpuAnswestatus) {
                this.mgpuAnswestatus = mgpuAnswestatus;
            }

            public String getMgquName() {
                return mgquName;
            }

            public void setMgquName(String mgquName) {
                this.mgquName = mgquName;
            }

            public String getMgquCreateTime() {
                return mgquCreateTime;
            }

            public void setMgquCreateTime(String mgquCreateTime) {
                this.mgquCreateTime = mgquCreateTime;
            }
        }
    }
}
