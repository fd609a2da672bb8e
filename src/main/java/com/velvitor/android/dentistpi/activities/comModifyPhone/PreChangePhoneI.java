/*
 * Actions the phone-change screen asks its presenter to perform.
 */
package com.velvitor.android.dentistpi.activities.comModifyPhone;

public interface PreChangePhoneI {
    void editPhoneCode(String phone);

    void editPhone(String phone, String code);

}
