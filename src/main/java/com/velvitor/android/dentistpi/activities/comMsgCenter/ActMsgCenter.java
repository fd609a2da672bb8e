/*
 * Shows the message-center screen: it inflates act_msg_center_layout and only sets the toolbar
 * title, with no views, listeners or click handling of its own.
 */
package com.velvitor.android.dentistpi.activities.comMsgCenter;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.lf.tempcore.tempActivity.TempActivity;
import com.velvitor.android.dentistpi.R;

public class ActMsgCenter extends TempActivity {
    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_msg_center_layout);
    }

    @Override
    protected void findViews() {

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {
        Toolbar top = (Toolbar) findViewById(R.id.toolbar_top);
        if (top != null) {
            // Clears the Toolbar's built-in title so only the custom toolbar_title TextView shows
            // text; both lookups are null-checked, so a layout missing either view is left as is.
            top.setTitle("");
            TextView mTextViewTopTitle = (TextView) top.findViewById(R.id.toolbar_title);
            if (mTextViewTopTitle != null) {
                mTextViewTopTitle.setText("消息中心");

            }
        }
    }

    @Override
    protected void OnViewClicked(View view) {

    }
}
