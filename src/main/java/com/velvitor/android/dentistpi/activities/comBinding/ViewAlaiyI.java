/*
 * Declares one callback that receives a TempResponse, on top of the base TempViewI view contract.
 */
package com.velvitor.android.dentistpi.activities.comBinding;

import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;
import com.lf.tempcore.tempResponse.TempResponse;

public interface ViewAlaiyI extends TempViewI {


    void saveAlipayWithdrawalsSuccess(TempResponse  rs);
}
