/*
 * Activity that shows a web page in act_web with a white toolbar whose title comes from the
 * launching intent. The static starters put the title and url extras. getExtraData reads them back
 * during setContentView. findViews then sets the title and hands the url to WebHelper. Only http
 * and https urls are loaded. The back button finishes the screen through the ButterKnife-bound
 * click handler.
 */
package com.velvitor.android.dentistpi.activities.comWeb;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lf.tempcore.tempActivity.TempActivity;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.module.web.WebHelper;

public class ActWeb extends TempActivity {
    @Bind(R.id.act_web)
    WebView act_web;
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.toolbar_back)
    ImageView toolbar_back;
    private WebHelper mHelper;

    private String title = "";
    private String url;

    String type = "";
    /**
     * Starts the page with both a title and a url.
     */
    public static void startActivityIntent(Context context, String title, String url) {
        Intent intent = new Intent(context, ActWeb.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /**
     * Starts the page without a title, so getStringExtra returns null for it and the toolbar title
     * shows no text.
     */
    public static void startActivityIntent2(Context context, String url) {
        Intent intent = new Intent(context, ActWeb.class);
        intent.putExtra("url", url);
          context.startActivity(intent);
    }

    /**
     * Adds sinfId and type extras alongside title and url.
     */
    public static void startActivityIntent3(Context context, String title, String url,String mSnif_id,String type) {
        Intent intent = new Intent(context, ActWeb.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("sinfId", mSnif_id);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }


    @Override
    protected void setContentView(Bundle savedInstanceState) {
        // findViews later uses the title and url read here.
        setContentView(R.layout.act_web_layout);
        getExtraData();

    }

    private void getExtraData() {

        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");

    }

    @Override
    protected void bindValues() {


    }

    @Override
    @OnClick({R.id.toolbar_back})
    protected void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                this.finish();
                break;
        }
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void findViews() {

        toolbar_title.setVisibility(View.VISIBLE);
        toolbar_title.setText(title);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_top);
        toolbar.setBackgroundResource(R.color.white);
        TextView textView = (TextView) toolbar
                .findViewById(R.id.toolbar_title);

        textView.setText(title);
        toolbar.setNavigationIcon(R.mipmap.back_icon);
        textView.setTextColor(getResources().getColor(R.color.black));

        if (url != null && (url.startsWith("http://") || url.startsWith("https://"))){


        mHelper = new WebHelper(act_web, this);
        mHelper.loadWeb(url);
        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills act_web, toolbar_title and toolbar_back, and wires the back click through
        // ActWeb$$ViewBinder.
        ButterKnife.bind(this);
    }

}
