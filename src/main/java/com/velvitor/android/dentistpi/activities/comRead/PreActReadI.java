/*
 * Presenter contract for loading the user's subscription list with login credentials.
 */
package com.velvitor.android.dentistpi.activities.comRead;

public interface PreActReadI {
    void findMySubscribe(String sueid, String front_password,
                                String onLinekey);
}
