/*
 * View contract extending BaseLViewI, which supplies the load-state and toast calls, plus one
 * flag-1 response callback.
 */
package com.velvitor.android.dentistpi.fragments.comHomeTab.comHomeIndexZhuanLanVideo;

import com.velvitor.android.dentistpi.base.BaseLViewI;
import com.velvitor.android.dentistpi.responses.ResponsefindSpecialColumn1;

public interface ViewFragHomeIndexZhuanLanVideoI extends BaseLViewI {


    void findSpecialColumn1Success(ResponsefindSpecialColumn1 responsefindSpecialColumn);


}
