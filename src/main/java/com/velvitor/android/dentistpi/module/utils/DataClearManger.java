/*
 * Deletes the contents of both cache folders, one child at a time, and keeps the folders
 * themselves.
 */
package com.velvitor.android.dentistpi.module.utils;

import android.content.Context;

import com.lf.tempcore.tempModule.tempUtils.TempDataCleanManager;

import java.io.File;

/**
 * 清除缓存: empties the app's internal and external cache folders (login data and settings stay).
 */
public class DataClearManger {

    public static void cleanApplicationData(Context context) {
        clean(context.getCacheDir());
        clean(context.getExternalCacheDir());
    }

    private static void clean(File dir) {
        // getExternalCacheDir returns null when shared storage is unavailable, so that case is
        // skipped.
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        // listFiles returns null on an I/O error, and then nothing is deleted.
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                TempDataCleanManager.deleteDir(child);
            }
        }
    }
}
