/*
 * Change-password callbacks beyond TempViewI: one for success, one for a rejected request.
 */
package com.velvitor.android.dentistpi.activities.comResetPassword;

import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;

public interface ViewChangePwI extends TempViewI
{
   void chengeSuccess();
   void changeFail();
}
