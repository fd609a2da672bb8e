/*
 * View contract whose toast comes from TempViewI, adding one callback for a flag-1
 * findHottestGoods response.
 */
package com.velvitor.android.dentistpi.fragments.comHomeTab.comHomeIndexNewVideo;

import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;
import com.velvitor.android.dentistpi.responses.ResponsefindHottestGoods;

public interface ViewFragHomeIndexNewVideoI extends TempViewI {

    void findHottestGoodsSuccess(ResponsefindHottestGoods responsefindHottestGood);
}
