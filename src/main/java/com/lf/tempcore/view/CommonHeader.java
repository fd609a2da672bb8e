package com.lf.tempcore.view;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * A list header view holding the layout it is given.
 */
public class CommonHeader extends RelativeLayout {

    public CommonHeader(Context context, int layoutRes) {
        super(context);
        View.inflate(context, layoutRes, this);
    }
}
