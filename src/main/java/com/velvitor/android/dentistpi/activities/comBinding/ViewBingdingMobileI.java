/*
 * View contract driven by PreBingdingMobileImpl, which calls each result method only when the
 * response flag equals 1.
 */
package com.velvitor.android.dentistpi.activities.comBinding;

import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;
import com.velvitor.android.dentistpi.responses.ResponsegetCode;
import com.velvitor.android.dentistpi.responses.Responsegetbing;

public interface ViewBingdingMobileI extends TempViewI {


    void saveBandingPhoneCode(ResponsegetCode  rs);
    void saveBinding(Responsegetbing  rs);

}
