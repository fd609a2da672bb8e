// Stand-in for the Polyv video SDK client (com.easefun.polyvsdk), which is not served.
// It keeps the configuration and download directory it is given and really starts the app's
// service; there is no video database here and no crash reporter is installed. Nothing here
// throws, as the Application calls it during onCreate.
package com.easefun.polyvsdk;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.io.File;

public class PolyvSDKClient {
    private static PolyvSDKClient sInstance;
    private String mConfig;
    private File mDownloadDir;

    public static synchronized PolyvSDKClient getInstance() {
        if (sInstance == null) {
            sInstance = new PolyvSDKClient();
        }
        return sInstance;
    }

    public void setConfig(String config) {
        mConfig = config;
    }

    /** @param downloadDir may be null when there is no external storage */
    public void setDownloadDir(File downloadDir) {
        mDownloadDir = downloadDir;
    }

    public void initDatabaseService(Context context) {
    }

    public void startService(Context context, Class<?> serviceClass) {
        try {
            context.startService(new Intent(context, serviceClass));
        } catch (RuntimeException e) {
            Log.e("PolyvSDKClient", "startService failed", e);
        }
    }

    public void initCrashReport(Context context) {
    }
}
