package com.velvitor.android.dentistpi.rcv;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Description text that starts collapsed (the layout's maxLines, else 2 lines, ending in "…") and
 * opens to full length on a tap; the next tap collapses it again. Taps still reach any click
 * listener set on the view.
 */
public class ExpandableTextView extends TextView {

    private final int mCollapsedLines;
    private boolean mExpanded;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int lines = getMaxLines();
        mCollapsedLines = lines > 0 && lines != Integer.MAX_VALUE ? lines : 2;
        setMaxLines(mCollapsedLines);
        setEllipsize(TextUtils.TruncateAt.END);
    }

    @Override
    public boolean performClick() {
        mExpanded = !mExpanded;
        if (mExpanded) {
            setEllipsize(null);
            setMaxLines(Integer.MAX_VALUE);
        } else {
            setMaxLines(mCollapsedLines);
            setEllipsize(TextUtils.TruncateAt.END);
        }
        return super.performClick();
    }
}
