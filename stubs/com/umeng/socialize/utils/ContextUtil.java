// Stand-in for the Umeng social SDK (com.umeng.socialize), which is not served.
// The application context: the running Application, looked up through ActivityThread.
package com.umeng.socialize.utils;

import android.content.Context;

public class ContextUtil {

    public static Context getContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application", e);
        }
    }
}
