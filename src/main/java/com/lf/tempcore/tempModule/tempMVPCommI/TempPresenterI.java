package com.lf.tempcore.tempModule.tempMVPCommI;

/**
 * Lifecycle a presenter follows from its screen.
 */
public interface TempPresenterI {
    void onResume();

    void sendRequest();

    void onPause();

    void onStop();

    void onDestroy();
}
