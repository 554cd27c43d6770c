// Stand-in for the ByteDance AppLog SDK (com.bytedance.applog.tracker.Tracker), which is not served.
// Analytics send nothing anywhere: the hooks only do what the instrumented call itself did
// (load the page into the web view); every tracking hook is a no-op.
package com.bytedance.applog.tracker;

import android.content.DialogInterface;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

public final class Tracker {

    private Tracker() {
    }

    public static void onClick(View view) {
    }

    public static void onClick(DialogInterface dialog, int which) {
    }

    public static void onFocusChange(View view, boolean hasFocus) {
    }

    public static void onStopTrackingTouch(SeekBar seekBar) {
    }

    public static void dispatchTouchEvent(MotionEvent event) {
    }

    public static void onProgressChanged(Object chromeClient, View webView, int progress) {
    }

    public static void onHiddenChanged(Object fragment, boolean hidden) {
    }

    public static void onPause(Object fragment) {
    }

    public static void onResume(Object fragment) {
    }

    public static void setUserVisibleHint(Object fragment, boolean isVisibleToUser) {
    }

    /** Loads url into the web view (platform or X5), as the instrumented call did. */
    public static void loadUrl(View webView, String url) {
        if (webView instanceof android.webkit.WebView) {
            ((android.webkit.WebView) webView).loadUrl(url);
        } else if (webView instanceof com.tencent.smtt.sdk.WebView) {
            ((com.tencent.smtt.sdk.WebView) webView).loadUrl(url);
        }
    }

    public static void loadData(View webView, String data, String mimeType, String encoding) {
        if (webView instanceof android.webkit.WebView) {
            ((android.webkit.WebView) webView).loadData(data, mimeType, encoding);
        } else if (webView instanceof com.tencent.smtt.sdk.WebView) {
            ((com.tencent.smtt.sdk.WebView) webView).loadData(data, mimeType, encoding);
        }
    }

    public static void loadDataWithBaseURL(View webView, String baseUrl, String data, String mimeType,
            String encoding, String historyUrl) {
        if (webView instanceof android.webkit.WebView) {
            ((android.webkit.WebView) webView).loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        } else if (webView instanceof com.tencent.smtt.sdk.WebView) {
            ((com.tencent.smtt.sdk.WebView) webView).loadDataWithBaseURL(baseUrl, data, mimeType, encoding,
                    historyUrl);
        }
    }
}
