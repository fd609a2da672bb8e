/*
 * Presenter contract: fetches a search-results page, page numbers as strings.
 */
package com.velvitor.android.dentistpi.activities.comSearch;

public interface PreSearchHomeI {
    void findIndexSearchs(String all, String page, String pageSize);
}
