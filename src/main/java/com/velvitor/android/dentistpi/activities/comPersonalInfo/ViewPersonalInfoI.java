/*
 * Callbacks the personal-info presenter uses to deliver results to a screen, on top of TempViewI's
 * progress and toast methods; the presenter calls each only after a response it treats as
 * successful.
 */
package com.velvitor.android.dentistpi.activities.comPersonalInfo;

import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;
import com.velvitor.android.dentistpi.responses.ResponseActPersonalInfogetInfo;
import com.velvitor.android.dentistpi.responses.ResponseUploadPic;

public interface ViewPersonalInfoI extends TempViewI {
    public void upLoadImageSuccess(ResponseUploadPic pic);

    public void getLogoutSuccess();
    public void updateInfoSuccess();
    public void getInfoSuccess(ResponseActPersonalInfogetInfo personalInfoResponse);
}
