/*
 * View contract for the Mine screen, extending the personal-info view with callbacks that receive
 * a successful score response and a successful balance response.
 */
package com.velvitor.android.dentistpi.fragments.comHomeMine;

import com.velvitor.android.dentistpi.activities.comPersonalInfo.ViewPersonalInfoI;
import com.velvitor.android.dentistpi.responses.ResponseActScoreInfo;
import com.velvitor.android.dentistpi.responses.ResponseFragMineQueryBlance;

public interface ViewFragMineI extends ViewPersonalInfoI{
    void queryMmemberScoreSuccess(ResponseActScoreInfo responseActScoreInfo);
    void getBlanceSuccess(ResponseFragMineQueryBlance info);
}
