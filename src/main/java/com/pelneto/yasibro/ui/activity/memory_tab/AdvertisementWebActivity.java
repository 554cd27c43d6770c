/*
 * Builds a full-screen WebView in code, enables JavaScript, keeps every followed link inside it,
 * and loads the URL from the "adUrl" extra. onDestroy stops and destroys the view.
 */
package com.pelneto.yasibro.ui.activity.memory_tab;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelneto.yasibro.ui.activity.BaseActivity;

/**
 * Shows the page of an advertisement (the extra "adUrl") in a WebView; links open inside it.
 */
public class AdvertisementWebActivity extends BaseActivity {

    private WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mWebView = new WebView(this);
        setContentView(mWebView);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // Loading the url here and returning true keeps link navigation in this WebView instead of
        // handing it to another app.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        String adUrl = null;
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            adUrl = intent.getExtras().getString("adUrl");
        }
        // With no intent, no extras or no "adUrl", nothing is loaded and the page stays blank.
        if (adUrl != null) {
            mWebView.loadUrl(adUrl);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mWebView.stopLoading();
        mWebView.destroy();
        mWebView = null;
    }
}
