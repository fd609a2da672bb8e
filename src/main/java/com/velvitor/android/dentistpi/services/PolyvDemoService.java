/*
 * Declares a Service with no work of its own: it only answers bind requests with null.
 */
package com.velvitor.android.dentistpi.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

/**
 * 保利威视视频SDK的本地服务，应用启动时由PolyvSDKClient.startService开启
 */
public class PolyvDemoService extends Service {

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        // Returning null refuses binding, so the service can be started but not bound.
        return null;
    }
}
