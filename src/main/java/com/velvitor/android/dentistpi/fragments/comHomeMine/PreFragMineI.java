/*
 * Presenter contract adding member score and e-purse balance queries, each keyed by member id,
 * password and online tag.
 */
package com.velvitor.android.dentistpi.fragments.comHomeMine;

import com.velvitor.android.dentistpi.activities.comPersonalInfo.PrePresonalInfoI;

public interface PreFragMineI extends PrePresonalInfoI{
    void queryMmemberScore(String museId, String musePwd, String museOnlineTag);
    void queryMemberMuseEpurseInfoById(String museId, String musePwd, String museOnlineTag);
}
