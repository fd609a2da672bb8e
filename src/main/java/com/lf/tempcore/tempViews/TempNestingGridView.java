package com.lf.tempcore.tempViews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * A grid that sits inside a scrolling parent: it takes the height of all its rows instead of
 * scrolling itself.
 */
public class TempNestingGridView extends GridView {

    public TempNestingGridView(Context context) {
        super(context);
    }

    public TempNestingGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
