/*
 * Sets up a WebView to run scripts and keep links inside it, then loads backend-resolved addresses
 * into it.
 */
package com.velvitor.android.dentistpi.module.web;

import android.app.Activity;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;

/**
 * <p>网页加载: sets up a screen's WebView and loads pages in it</>
 */
public class WebHelper {
    private WebView mWebView;

    public WebHelper(WebView webView, Activity activity) {
        mWebView = webView;
        WebSettings settings = mWebView.getSettings();
        // Pages that rely on JavaScript or localStorage need both settings turned on.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        //链接在本页打开
        mWebView.setWebViewClient(new WebViewClient());
    }

    public void loadWeb(String url) {
        // The address goes through TempRemoteApiFactory.backendUrl before it is loaded.
        mWebView.loadUrl(TempRemoteApiFactory.backendUrl(url));
    }
}
