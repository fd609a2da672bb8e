/*
 * Reset-flow callbacks beyond TempViewI: code-sent dialog, reset success, and clearData.
 */
package com.velvitor.android.dentistpi.activities.comResetPassword;

import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;

public interface ViewForgetPwI extends TempViewI{
    void clearData();
    void getSuccess();
    void showDialog();
}
