package com.velvitor.android.dentistpi.activities.comSearch;

public interface PreSearchI {
    /**
     * 搜索 searchContent is the query text; page and pageSize are decimal strings.
     */
    void findIndexSearchs(String searchContent, String page, String pageSize);
}
