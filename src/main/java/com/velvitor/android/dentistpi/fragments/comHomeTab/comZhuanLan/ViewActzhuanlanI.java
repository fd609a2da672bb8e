/*
 * Standalone view contract, not extending TempViewI, declaring its own toast and progress methods
 * that PreActzhuanlanImpl calls.
 */
package com.velvitor.android.dentistpi.fragments.comHomeTab.comZhuanLan;

import com.velvitor.android.dentistpi.responses.ResponsefindSpecialColumn;

public interface ViewActzhuanlanI {
    void onLoadDataSuccess();

    void findSpecialColumnSuccess(ResponsefindSpecialColumn responsefindSpecialColumn);

    void toast(String msg);

    void showPro();

    void dismissPro();

}
