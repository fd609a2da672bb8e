/*
 * Bridge object for page JavaScript. Its onClickAndroid is callable from the page because of the
 * @JavascriptInterface annotation. It forwards the page's string to the callback set with
 * setJsCallBack, or drops it if none is set.
 */
package com.velvitor.android.dentistpi.activities.comWeb;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

public class JavaScriptInterface {
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private JsIngerfaceCallBack callBack;

    public JavaScriptInterface(Context context) {
    }

    /**
     * WebView invokes annotated methods on its own background thread, so callBack runs on that
     * thread, not the main one.
     */
    @JavascriptInterface
    public void onClickAndroid(final String data) {
        if (callBack != null) {
            callBack.callBack(data);
        }
    }

    public void setJsCallBack(JsIngerfaceCallBack callBack) {
        this.callBack = callBack;
    }

    public interface JsIngerfaceCallBack {
        void callBack(String data);
    }
}
