package com.velvitor.android.dentistpi.module.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Image view type of ActGroups' unused img field; nothing sets or draws through it, so it adds
 * nothing to ImageView.
 */
public class SelectableRoundedImageView extends ImageView {

    public SelectableRoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
