package com.lf.tempcore.tempModule.tempPhotoPick;

import android.net.Uri;

import com.lf.tempcore.tempConfig.TempSdCardConfig;

import java.io.File;
import java.util.UUID;

/**
 * Options of one photo pick. {@code uri} is the cache file the camera writes to and the picked
 * image is saved as.
 */
public class TempPKParams {

    public boolean compress;
    public Uri uri = Uri.fromFile(new File(TempSdCardConfig.SDCARD_CACHE_PATH,
            "temp_pk_" + UUID.randomUUID() + ".jpg"));
}
