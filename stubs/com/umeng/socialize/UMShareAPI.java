// Stand-in for the Umeng social SDK (com.umeng.socialize), which is not served.
// Third-party sign-in (WeChat) cannot happen here, so getPlatformInfo answers "not signed in":
// onStart, then onError (the WeChat client is not available), both posted to the main looper.
// Test hook: UMShareAPI.setTestIdentity(Map<String, String>) hands the stand-in an identity
// (e.g. "name", "iconurl", "unionid", "openid"); while one is set, getPlatformInfo answers
// onStart, then onComplete with a copy of that map. setTestIdentity(null) clears it.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    /** The action code of a get-profile request, passed to the listener. */
    private static final int ACTION_GET_PROFILE = 2;
    private static UMShareAPI sInstance;
    private static Map<String, String> sTestIdentity;

    public static synchronized UMShareAPI get(Context context) {
        if (sInstance == null) {
            sInstance = new UMShareAPI();
        }
        return sInstance;
    }

    /** Test hook: the identity the next sign-ins answer with, or null for "not signed in". */
    public static void setTestIdentity(Map<String, String> identity) {
        sTestIdentity = identity == null ? null : new HashMap<>(identity);
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        final Map<String, String> identity = sTestIdentity == null ? null : new HashMap<>(sTestIdentity);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                if (identity != null) {
                    listener.onComplete(platform, ACTION_GET_PROFILE, identity);
                } else {
                    listener.onError(platform, ACTION_GET_PROFILE,
                            new IllegalStateException(platform + " client not available"));
                }
            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
