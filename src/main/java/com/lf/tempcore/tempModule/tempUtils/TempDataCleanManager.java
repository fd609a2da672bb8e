package com.lf.tempcore.tempModule.tempUtils;

import java.io.File;

/**
 * Deletes cached files.
 */
public class TempDataCleanManager {

    /** Deletes dir and everything in it; true when it is gone. */
    public static boolean deleteDir(File dir) {
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (!deleteDir(child)) {
                    return false;
                }
            }
        }
        return dir.delete() || !dir.exists();
    }
}
