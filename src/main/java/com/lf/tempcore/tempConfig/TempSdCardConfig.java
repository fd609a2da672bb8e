package com.lf.tempcore.tempConfig;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * The app's storage directories, each ending in "/": the cache (downloaded voice clips, picked
 * photos; emptied by "clear cache") and the directory update APKs are downloaded to.
 * External storage when there is one, else internal. Set by TempApplication.onCreate.
 */
public class TempSdCardConfig {

    public static String SDCARD_CACHE_PATH;

    public static String SDCARD_CACHE_PATH_APKPATH;

    public static void init(Context context) {
        SDCARD_CACHE_PATH = path(context.getExternalCacheDir(), context.getCacheDir());
        SDCARD_CACHE_PATH_APKPATH = path(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                new File(context.getFilesDir(), "apk"));
    }

    private static String path(File dir, File fallback) {
        File use = dir != null ? dir : fallback;
        use.mkdirs();
        return use.getAbsolutePath() + "/";
    }
}
