/*
 * Declares a single operation, saveAddMenberBank, which takes twelve String values and returns
 * nothing.
 */
package com.velvitor.android.dentistpi.activities.comWallt;

public interface PreWalletBankI {

    void saveAddMenberBank(String sueId, String passWord, String core, String museId,
                           String mbanName, String mbanCard, String mbanCardAddr,
                           String mbanCardBack, String mbanCardPhone, String mbanCardId,
                           String mbanHisId, String usecodeid);
}
