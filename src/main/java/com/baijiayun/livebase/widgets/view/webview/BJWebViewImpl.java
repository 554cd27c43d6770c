/*
 * A WebView subclass whose constructors all end in init, which turns on JavaScript, default
 * caching and DOM and database storage, and switches off content debugging. enableCache can be
 * called again later to reapply the cache settings. enableJavaScript exposes a Java object to page
 * scripts under the given name. The nested BJWebViewClient takes effect only once it is set on a
 * view: it stops the load on an SSL error and keeps non-web URLs out of the view.
 */
package com.baijiayun.livebase.widgets.view.webview;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;

import com.baijiayun.livebase.network.alilog.AliYunLogHelper;
import com.bytedance.applog.tracker.Tracker;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * 基础webview
 */

public class BJWebViewImpl extends WebView {

    public BJWebViewImpl(Context context) {
        this(context, null);
    }

    public BJWebViewImpl(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here with null attrs and style 0, so init runs once per
     * instance, after the superclass is built.
     */
    public BJWebViewImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setVerticalScrollbarOverlay(false);

        enableCache();
        getSettings().setJavaScriptEnabled(true);

        // 关闭调试
        setWebContentsDebuggingEnabled(false);
    }

    public void enableCache() {
        getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        getSettings().setDomStorageEnabled(true);
        getSettings().setDatabaseEnabled(true);
    }

    public void enableJavaScript(Object object, String name) {
        addJavascriptInterface(object, name);
    }

    public static class BJWebViewClient extends WebViewClient {

        @Override
        public void onReceivedSslError(final WebView webView, final SslErrorHandler sslErrorHandler, SslError sslError) {
            AliYunLogHelper.getInstance().addDebugLog("onReceivedSslError " + sslError.getUrl());
            AlertDialog.Builder builder = new AlertDialog.Builder(webView.getContext());
            builder.setMessage("SSL认证失败，已停止访问")
                    .setPositiveButton("确定", (dialog, which) -> {
                        Tracker.onClick(dialog, which);
                        sslErrorHandler.cancel();
                    })
                    .setNegativeButton("取消", (dialog, which) -> {
                        Tracker.onClick(dialog, which);
                        sslErrorHandler.cancel();
                    });

            AlertDialog dialog = builder.create();
            dialog.show();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return !(url.startsWith("http://") || url.startsWith("https://"));
        }
    }
}
