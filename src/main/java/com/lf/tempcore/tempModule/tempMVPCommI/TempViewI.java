package com.lf.tempcore.tempModule.tempMVPCommI;

/**
 * What a presenter may ask of its screen.
 */
public interface TempViewI {
    void showPro();

    void dismissPro();

    void toast(String msg);

    void showConntectError();

    void setTitle(String title);
}
