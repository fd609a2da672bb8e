/*
 * Extends BaseLViewI with the callback that PreSearchHomeImpl calls with the search response, and
 * only when its flag is 1.
 */
package com.velvitor.android.dentistpi.activities.comSearch;

import com.velvitor.android.dentistpi.base.BaseLViewI;
import com.velvitor.android.dentistpi.responses.ResponsefindIndexSearchs;

public interface ViewSearchHomeI extends BaseLViewI {
    void findIndexSearchsSuccess(ResponsefindIndexSearchs responsefindIndexSearchs);

}
