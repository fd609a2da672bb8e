/*
 * Callbacks the delete-card presenter uses; it also calls toast and the progress methods inherited
 * from TempViewI.
 */
package com.velvitor.android.dentistpi.activities.comWallt;

import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;
import com.lf.tempcore.tempResponse.TempResponse;

public interface ViewDelBankI extends TempViewI {
    void deleteMemberBankSuccess(TempResponse tempResponse);
    void deleteMemberBankFiled();
}
