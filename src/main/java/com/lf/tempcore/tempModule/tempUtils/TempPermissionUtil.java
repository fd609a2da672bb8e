package com.lf.tempcore.tempModule.tempUtils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permission requests; only permissions not yet granted are asked for.
 */
public class TempPermissionUtil {

    private static final int AMAP_REQUEST_CODE = 400;

    public static void requestWriteAndReadPermissionGroup(Activity activity, int requestCode) {
        request(activity, requestCode, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static void requestCameraPermission(Activity activity, int requestCode) {
        request(activity, requestCode, Manifest.permission.CAMERA);
    }

    public static void requestMapPer(Activity activity, int requestCode) {
        request(activity, requestCode, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Location and phone-state permissions the map location service needs.
     */
    public static void requestAmapPermission(Activity activity) {
        request(activity, AMAP_REQUEST_CODE, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
    }

    public static void requestRecordVoicePermission(Activity activity, int requestCode) {
        request(activity, requestCode, Manifest.permission.RECORD_AUDIO);
    }

    public static void requestCallPhonePermission(Activity activity, int requestCode) {
        request(activity, requestCode, Manifest.permission.CALL_PHONE);
    }

    public static boolean checkCameraPermission(Activity activity) {
        return ActivityCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED;
    }

    private static void request(Activity activity, int requestCode, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ActivityCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (!missing.isEmpty()) {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
        }
    }
}
