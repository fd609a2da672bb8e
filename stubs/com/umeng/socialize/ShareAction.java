// Stand-in for the Umeng social SDK (com.umeng.socialize), which is not served.
// Nothing can be shared here (no WeChat client): share() records the request, readable by tests
// through ShareAction.getLastShared(), and answers the callback with onError on the main looper.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private static ShareAction sLastShared;
    private SHARE_MEDIA mPlatform;
    private UMWeb mMedia;
    private UMShareListener mCallback;

    public ShareAction(Activity activity) {
    }

    /** The last request passed to share(), or null. */
    public static synchronized ShareAction getLastShared() {
        return sLastShared;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        mPlatform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb media) {
        mMedia = media;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        mCallback = callback;
        return this;
    }

    public SHARE_MEDIA getPlatform() {
        return mPlatform;
    }

    public UMWeb getMedia() {
        return mMedia;
    }

    public void share() {
        synchronized (ShareAction.class) {
            sLastShared = this;
        }
        final UMShareListener callback = mCallback;
        final SHARE_MEDIA platform = mPlatform;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(platform, new IllegalStateException(platform + " client not available"));
                }
            });
        }
    }
}
