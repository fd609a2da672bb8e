/*
 * Presenter contract for the edit screen: load, delete and update one listing by id.
 */
package com.velvitor.android.dentistpi.activities.comPersonalVideos.comVideoEdit;

import java.util.Map;

public interface PreVideoEditI {
    void mallGoodsDetailsById(String mgooId);
    void deleteMallGoods(String museId,String musePwd,String museOnlineTag,String mgooId);
    void updateMallGoods(Map<String, String> map);
}
