/*
 * Plain holder that keeps a single TextView reference, set and read through its accessors.
 */
package com.velvitor.android.dentistpi.adapter.holder;

import android.widget.TextView;

public class HolderActAllClassify {
    private TextView mTextView;

    public TextView getTextView() {
        return mTextView;
    }

    public void setTextView(TextView textView) {
        this.mTextView = textView;
    }
}
