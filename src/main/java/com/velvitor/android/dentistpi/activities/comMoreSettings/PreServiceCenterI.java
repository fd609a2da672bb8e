/*
 * Presenter operations the settings screen calls; their results come back through
 * ViewServiceCenterI.
 */
package com.velvitor.android.dentistpi.activities.comMoreSettings;

public interface PreServiceCenterI {

    void  contactInformation();
    void  queryVerConfiguration(String type );
    void addMemberAppLog(String sueid, String passWord, String onLineKey, String timeDuration, String loginIP);
    void exitLogin(String sueid);


}
