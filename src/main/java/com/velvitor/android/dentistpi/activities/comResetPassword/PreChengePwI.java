/*
 * Presenter contract for changing a password, given session values, the new password and the old
 * one.
 */
package com.velvitor.android.dentistpi.activities.comResetPassword;

public interface PreChengePwI {
    void updateUserPassword(String SUEId, String userPassword, String havedPw, String Mobile, String rePassWrod, String loPassword);
}
