/*
 * Callbacks that the column-detail presenter drives: progress show and hide, toasts, load-state
 * hooks, and one success method for each of its two responses.
 */
package com.velvitor.android.dentistpi.activities.comZhuanLanDetail;

import com.velvitor.android.dentistpi.responses.ResponsefindSpecialColumnDetails;
import com.velvitor.android.dentistpi.responses.ResponsefindSpecialColumnSet;

public interface ViewActZhuanLanDetailI {

    void showPro();

    void dismissPro();

    void toast(String str);

    void onLoadDataSuccess();

    void onLoadFinish();

    /**
     * Called only after a response with flag 1, followed right away by onLoadDataSuccess.
     */
    void findSpecialColumnSetSuccess(ResponsefindSpecialColumnSet res);

    void findSpecialColumnDetailsSuccess(ResponsefindSpecialColumnDetails res);
}
