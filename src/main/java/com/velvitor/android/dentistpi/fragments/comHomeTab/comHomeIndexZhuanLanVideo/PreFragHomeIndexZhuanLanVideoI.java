/*
 * Presenter contract with one request, findSpecialColumn1, taking a single string.
 */
package com.velvitor.android.dentistpi.fragments.comHomeTab.comHomeIndexZhuanLanVideo;

public interface PreFragHomeIndexZhuanLanVideoI {

    void findSpecialColumn1(String columnID);
}
