/*
 * Keeps one process-wide instance around the application context, made by the first init call;
 * later calls change nothing.
 */
package com.velvitor.android.dentistpi.activities.ActIM;

import android.content.Context;

/**
 * <p>融云IM的全局上下文，在融云初始化后由Application创建</>
 */
public class AppContext {
    private static AppContext mRongCloudInstance;
    private Context mContext;

    private AppContext(Context context) {
        mContext = context;
    }

    public static void init(Context context) {
        if (mRongCloudInstance == null) {
            synchronized (AppContext.class) {
                if (mRongCloudInstance == null) {
                    // The application context is stored rather than the caller's context.
                    mRongCloudInstance = new AppContext(context.getApplicationContext());
                }
            }
        }
    }
}
