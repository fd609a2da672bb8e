/*
 * Presenter contract with one method, queryAdvertismentById, which takes a String id.
 */
package com.velvitor.android.dentistpi.activities.comWelcome;

public interface PreWelcomeI {
    public void queryAdvertismentById(String id);

}
