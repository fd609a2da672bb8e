/*
 * Presenter contract for a paged findSpecialColumn request; all three arguments are strings.
 */
package com.velvitor.android.dentistpi.fragments.comHomeTab.comZhuanLan;

public interface PreActzhuanlanI {
    void findSpecialColumn(String type,String pageNo,String pageSize);


}
