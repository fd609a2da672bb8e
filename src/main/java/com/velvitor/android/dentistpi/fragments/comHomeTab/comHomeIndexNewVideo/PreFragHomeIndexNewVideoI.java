/*
 * Presenter contract with one argument-free request method, findHottestGoods.
 */
package com.velvitor.android.dentistpi.fragments.comHomeTab.comHomeIndexNewVideo;

public interface PreFragHomeIndexNewVideoI {

    void findHottestGoods();
}
