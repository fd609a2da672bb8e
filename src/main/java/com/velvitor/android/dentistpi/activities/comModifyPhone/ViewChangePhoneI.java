/*
 * Callbacks the presenter uses to report code-request and phone-change outcomes to the screen.
 */
package com.velvitor.android.dentistpi.activities.comModifyPhone;

import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;

public interface ViewChangePhoneI extends TempViewI{
    void getCodeSuccess();

    void editPhoneSuccess();

    void editPhoneFail();
}
