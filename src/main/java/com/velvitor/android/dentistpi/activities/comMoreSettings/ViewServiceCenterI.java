/*
 * Callbacks the settings presenter uses to return service number, version and logout results, in
 * addition to the progress and toast methods inherited from TempViewI.
 */
package com.velvitor.android.dentistpi.activities.comMoreSettings;

import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;
import com.velvitor.android.dentistpi.responses.ReponseUpdateInfo;

public interface  ViewServiceCenterI  extends TempViewI {
     void getSuccess(String path);
     void getUpdateSuccess(ReponseUpdateInfo reponseUpdate);

     /**
      * 退出登录成功
      */
     void exitLoginSuccess();
}
