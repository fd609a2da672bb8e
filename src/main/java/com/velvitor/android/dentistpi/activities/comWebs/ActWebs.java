/*
 * Generic web screen that reads title and url extras in bindValues, puts the title in the toolbar,
 * and loads the url into act_web through a WebHelper. The other lifecycle hooks are empty.
 */
package com.velvitor.android.dentistpi.activities.comWebs;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Bind;

import com.lf.tempcore.tempActivity.TempActivity;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.module.web.WebHelper;

/**
 *  公用web页面
 */
public class ActWebs extends TempActivity {
    @Bind(R.id.act_web)
    WebView act_web;
    private WebHelper mHelper;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_web_layout);
    }

    @Override
    protected void bindValues() {
        Intent getIntent = getIntent();
        String title = getIntent.getStringExtra("title");
        String url = getIntent.getStringExtra("url");

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_top);

        TextView textView = (TextView) toolbar.findViewById(R.id.toolbar_title);
        textView.setText(title);
        // Because of the null check, the page loads only on the first bindValues call for this
        // instance.
        if (mHelper == null) {
            mHelper = new WebHelper(act_web, this);
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                url = "http://" + url;
                mHelper.loadWeb(url);
            } else {
                mHelper.loadWeb(url);
            }
        }


    }

    @Override
    protected void OnViewClicked(View view) {

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void findViews() {

    }
}
