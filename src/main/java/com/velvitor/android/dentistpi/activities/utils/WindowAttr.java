package com.velvitor.android.dentistpi.activities.utils;

import android.content.Context;

/**
 * Window measures.
 */
public class WindowAttr {

    /** Status bar height in px, 0 when the system does not say. */
    public static int getStateBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
