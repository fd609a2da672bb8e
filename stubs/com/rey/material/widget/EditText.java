// Stand-in for the rey5137 "Material" widget library (com.rey.material), which is not served.
// A plain android.widget.EditText that layouts can inflate; the app only uses inherited EditText API.
package com.rey.material.widget;

import android.content.Context;
import android.util.AttributeSet;

public class EditText extends android.widget.EditText {

    public EditText(Context context) {
        super(context);
    }

    public EditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
