package com.lf.tempcore.tempModule.tempPhotoPick;

import android.app.Activity;
import android.net.Uri;

/**
 * Receives the outcome of a camera or gallery pick started with {@link TempPKHelper}.
 */
public interface TempPKHandler {

    /** The picked image as a file:// Uri of a local file (compressed when the params ask for it). */
    void onSucceed(Uri uri);

    void onCancel();

    void onFailed(String message);

    TempPKParams getPkParams();

    Activity getContext();
}
