/*
 * Contract for deleting one saved bank card, named by mbanId, with the user's credentials.
 */
package com.velvitor.android.dentistpi.activities.comWallt;

public interface PreDelBankI {
    void deleteMemberBank(String sueId, String passWord,
                          String core, String mbanId);
}
