/*
 * Presenter contract: findArea requests the areas under the given parent id.
 */
package com.velvitor.android.dentistpi.comQuyu;

public interface PreQuyuI {


    void findArea(String aID);


}
