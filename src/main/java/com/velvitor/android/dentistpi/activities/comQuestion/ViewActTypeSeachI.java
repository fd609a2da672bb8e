/*
 * View callbacks for the label search: a presenter passes the goods list response, then signals
 * that loading finished.
 */
package com.velvitor.android.dentistpi.activities.comQuestion;

import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;
import com.velvitor.android.dentistpi.responses.ResponseFragHomeHotVideos;

public interface ViewActTypeSeachI extends TempViewI {
    void homeMallGoodsListHotSuccess(ResponseFragHomeHotVideos seachHotI);

    void onLoadDataSuccess();
}
