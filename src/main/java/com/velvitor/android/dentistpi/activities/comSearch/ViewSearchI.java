/*
 * Declares a search-result callback on top of TempViewI. The shown search presenter reports
 * through ViewSearchHomeI instead.
 */
package com.velvitor.android.dentistpi.activities.comSearch;

import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;
import com.velvitor.android.dentistpi.responses.ResponsefindIndexSearchs;

public interface ViewSearchI extends TempViewI {

    /**
     * 搜索
     */
    void findIndexSearchsSuccess(ResponsefindIndexSearchs data);

}
