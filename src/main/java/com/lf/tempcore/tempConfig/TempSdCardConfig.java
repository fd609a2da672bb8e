package com.lf.tempcore.tempConfig;

import android.content.Context;
import android.os.Environment;

import com.lf.tempcore.tempApplication.TempApplication;

import java.io.File;

/**
 * The app's storage directories, each ending in "/": the cache (downloaded voice clips, picked
 * photos; emptied by "clear cache") and the directory update APKs are downloaded to.
 * External storage when there is one, else internal.
 */
public class TempSdCardConfig {

    private static final Context CONTEXT = TempApplication.getInstance();

    public static final String SDCARD_CACHE_PATH = path(CONTEXT.getExternalCacheDir(), CONTEXT.getCacheDir());

    public static final String SDCARD_CACHE_PATH_APKPATH = path(
            CONTEXT.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), new File(CONTEXT.getFilesDir(), "apk"));

    private static String path(File dir, File fallback) {
        File use = dir != null ? dir : fallback;
        use.mkdirs();
        return use.getAbsolutePath() + "/";
    }
}
