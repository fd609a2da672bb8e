/*
 * Presenter contract for requesting an SMS code and submitting the phone binding.
 */
package com.velvitor.android.dentistpi.activities.comBinding;

/**
 *
 *  绑定手机的接口
 */
public interface PreBingdingMobileI {

    void saveBandingPhoneCode(String userPhone);

    void saveBinding(String museMinfId, String museBindingSueid, String museAreaId, String userPhone, String userCode, String name, String userPw);
}
