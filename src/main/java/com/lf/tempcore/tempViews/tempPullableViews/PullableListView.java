package com.lf.tempcore.tempViews.tempPullableViews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The list a PullToRefreshLayout pulls; the layout pulls it when it is scrolled to either end.
 */
public class PullableListView extends ListView {

    public PullableListView(Context context) {
        super(context);
    }

    public PullableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
