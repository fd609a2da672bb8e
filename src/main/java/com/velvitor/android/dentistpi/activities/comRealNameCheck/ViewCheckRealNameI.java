/*
 * Contract between the real-name check presenter and its view. It declares the three success
 * callbacks below and inherits the progress and toast methods from TempViewI.
 */
package com.velvitor.android.dentistpi.activities.comRealNameCheck;

import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;
import com.velvitor.android.dentistpi.responses.ResponseGetRealnameInfo;
import com.velvitor.android.dentistpi.responses.ResponseUploadPic;

public interface ViewCheckRealNameI extends TempViewI{


    public void getRealNameInfoSuccess(ResponseGetRealnameInfo mResponseGetRealnameInfo);
    public void getDataCommitSuccess();
    public void upLoadImageSuccess(ResponseUploadPic mResponseUploadPic);
}
