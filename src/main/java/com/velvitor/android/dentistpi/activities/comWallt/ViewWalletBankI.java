/*
 * View contract extending TempViewI with two callbacks: saveAddMenberBank, which receives a
 * TempResponse, and BankAddField, which takes no arguments.
 */
package com.velvitor.android.dentistpi.activities.comWallt;

import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;
import com.lf.tempcore.tempResponse.TempResponse;

public interface ViewWalletBankI extends TempViewI{

    public void  saveAddMenberBank(TempResponse data);

    public void  BankAddField();


}
