/*
 * Shows a fixed rules page under a toolbar whose back arrow closes the screen, filling in the
 * TempActivity hooks with the layout, the toolbar setup and a click handler for the bound back
 * button.
 */
package com.velvitor.android.dentistpi.activities.comActActivityRules;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lf.tempcore.tempActivity.TempActivity;
import com.velvitor.android.dentistpi.R;

public class ActActivityRules extends TempActivity {
    @Bind(R.id.toolbar_back)
    ImageView toolbar_back;

    @Override protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_rules_layout);
    }

    @Override protected void findViews() {

    }

    /**
     * Looks the back icon and title up again inside the toolbar_top view, in a local that shadows
     * the bound field, then sets the icon image, the title text and makes the icon visible.
     */
    @Override protected void bindValues() {
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_top);
        ImageView toolbar_back = (ImageView) mToolbar.findViewById(R.id.toolbar_back);
        TextView toolbar_title = (TextView) mToolbar.findViewById(R.id.toolbar_title);
        toolbar_back.setImageResource(R.mipmap.back_icon);
        toolbar_title.setText("活动规则");
        toolbar_back.setVisibility(View.VISIBLE);
    }

    @Override protected void setListeners() {

    }

    @OnClick(R.id.toolbar_back)
    @Override
    protected void OnViewClicked(View v) {
        // The id check means only the back button's click finishes the activity; any other view
        // passed in is ignored.
        if (v.getId() == R.id.toolbar_back) finish();
    }

}
