/*
 * Presenter contract for loading the identity list that both identity screens display.
 */
package com.velvitor.android.dentistpi.comShenfen;

public interface PreShenfenI {
    void findMallIdentity();
}
