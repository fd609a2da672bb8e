/*
 * Contract for submitting a withdrawal to a chosen card and for the findApliay query, both with
 * credentials.
 */
package com.velvitor.android.dentistpi.activities.comWallt;

public interface PreMoneyI {
    void applyToCash(String sueId, String passWord,
                     String core, String sueId2,
                     String mbanHisId, String cashNum);

    void findApliay(String sueId, String passWord,
                    String core);
}
