/*
 * Presenter contract for the personal info screen: logout, reading a member's info, saving the
 * profile and uploading pictures. Every value, the sex and birthday included, is passed as a
 * string.
 */
package com.velvitor.android.dentistpi.activities.comPersonalInfo;

public interface PrePresonalInfoI {

    void exitLogin(String memberId);

    void queryMemberInfoById(String museId, String growthValue, String ranking);

    void updateMember(String museId, String passWord, String onLineKey, String userPhone,
                      String museSex, String museName, String signature, String museImage,
                      String museAddr, String stuCardPic, String museBirthday, String museIdentify,
                      String museCoporation, String museDepart, String musePosition, String museEducation);

    void uploadImage(String[] filePaths);
}
