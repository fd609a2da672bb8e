/*
 * Presenter contract for real-name checking: a lookup by ID number, a full submission with the
 * photo fields for ID card, license and business license, and a picture upload from local file
 * paths.
 */
package com.velvitor.android.dentistpi.activities.comRealNameCheck;

public interface PreCheckRealNameI {

    void certificationMemberInfo(String userId, String token, String sysId, String idNum);

    void certificationMember(String userId, String token, String sysId, String name, String idNum,
                             String id_front_photo, String id_back_photo, String license_front_photo,
                             String license_back_photo, String business_license_photo,
                             String invitationCode, String openId);

    void uploadImage(String[] filePaths);
}
