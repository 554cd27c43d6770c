/*
 * Hosts a web page inside a dialog fragment. init loads the "url" argument after initWebClient
 * sets up JavaScript, caching, a chrome client and a view client. The chrome client feeds load
 * progress into a progress bar and the page title into the dialog title. The view client shows the
 * bar when a page starts and hides it when the page finishes or fails. The close button opens a
 * confirmation AlertDialog whose positive button calls closeDialogFragment, a hook that subclasses
 * override. onDestroy releases the web view and any open confirmation dialog, then sets
 * isDestroyed, which the page-finished callback checks.
 */
package com.baijiayun.livebase.widgets.dialog.custom_webpage;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import com.baijiayun.livebase.R;
import com.baijiayun.livebase.base.BaseDialogFragment;
import com.baijiayun.livebase.utils.ThemeDataUtil;
import com.baijiayun.livebase.widgets.view.webview.BJWebViewImpl;
import com.bytedance.applog.tracker.Tracker;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

public class BaseWebViewDialogFragment extends BaseDialogFragment {

    /**
     * Name under which this fragment is exposed to page JavaScript through enableJavaScript.
     */
    private final static String WINDOW_NAME = "bjlapp";

    /**
     * Set only in initWebClient, so it stays null when the fragment has no arguments; onDestroy
     * checks for that.
     */
    public BJWebViewImpl mWebView;
    /**
     * The close confirmation dialog, kept so onDestroy can dismiss it if it is still showing.
     */
    private AlertDialog dialog;
    /**
     * Set at the very end of onDestroy so that a late onPageFinished skips touching the views.
     */
    private boolean isDestroyed = false;

    public BaseWebViewDialogFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.bjy_base_fragment_webpage;
    }

    @Override
    public void init(Bundle savedInstanceState, Bundle arguments) {
        // Without arguments no web view setup or load happens, but the dialog is still made
        // non-cancelable, so back presses and outside taps never dismiss it.
        if (getArguments() != null) {
            initWebClient();
            Tracker.loadUrl(mWebView, getArguments().getString("url"));
        }
        setCancelable(false);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebClient() {
        // Must run before any mWebView call below; the cast requires the layout's base_webview to
        // be a BJWebViewImpl.
        mWebView = (BJWebViewImpl) $.id(R.id.base_webview).view();
        mWebView.enableJavaScript(this, WINDOW_NAME);
        mWebView.enableCache();
        // Enables the close button and its click handler once the web view is ready.
        setCloseBtnStatus(true);
        // Each progress update goes straight into the progress bar, and each received title
        // becomes the dialog title.
        mWebView.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int newProgress) {
                Tracker.onProgressChanged(this, view, newProgress);
                ((ProgressBar) $.id(R.id.pb_web_view_quiz).view()).setProgress(newProgress);
                super.onProgressChanged(view, newProgress);
            }

            public void onReceivedTitle(WebView view, String t) {
                super.onReceivedTitle(view, t);
                title(t);
            }
        });

        mWebView.setWebViewClient(new BJWebViewImpl.BJWebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                // A page can finish loading after onDestroy has destroyed the web view; the flag
                // stops the progress bar lookup in that case.
                if (isDestroyed) {
                    return;
                }
                $.id(R.id.pb_web_view_quiz).gone();
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                $.id(R.id.pb_web_view_quiz).visible();
            }

            @TargetApi(android.os.Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Errors with code -11 leave the progress bar visible; any other code hides it.
                if (error.getErrorCode() != -11) {
                    $.id(R.id.pb_web_view_quiz).gone();
                }
            }

            // Older callback form, applying the same -11 rule as the request-based overload above.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                if (errorCode != -11) {
                    $.id(R.id.pb_web_view_quiz).gone();
                }
            }
        });

    }

    /**
     * Null or empty URLs are ignored. The web view is looked up by id here rather than through
     * mWebView.
     */
    public void loadUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            Tracker.loadUrl((WebView) $.id(R.id.base_webview).view(), url);
        }
    }

    @Override
    public void onDestroy() {
        // mWebView is null when init ran without arguments.
        if (mWebView != null) {
            mWebView.destroy();
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
        super.onDestroy();
        // Set after super.onDestroy, so callbacks arriving later see true.
        isDestroyed = true;
    }

    /**
     * Showing returns early without enabling the button when isQueryPlusNull() is true; hiding
     * only disables the edit action.
     */
    public void setCloseBtnStatus(boolean visible) {
        if (visible) {
            if (isQueryPlusNull()) {
                return;
            }
            editable(true);
            editText(getString(R.string.live_quiz_close));
            editClick(view -> onCloseClicked(this, view));
        } else {
            editable(false);
        }
    }

    /**
     * Runs when the user confirms closing; empty here, so what closing does is left to subclasses.
     */
    public void closeDialogFragment() {

    }

    /**
     * Builds a fresh dialog on each call and replaces the field. The buttons are tinted only after
     * show, because AlertDialog.getButton returns the buttons only once the dialog has been shown.
     */
    private void showCloseDlg() {
        dialog = new AlertDialog.Builder(getActivity())
                .setMessage(R.string.live_quiz_dialog_tip)
                .setPositiveButton(R.string.live_quiz_dialog_confirm, (dialog1, which) -> {
                    Tracker.onClick(dialog1, which);
                    dialog1.dismiss();
                    closeDialogFragment();
                })
                .setNegativeButton(R.string.live_quiz_dialog_cancel, (dialog12, which) -> {
                    Tracker.onClick(dialog12, which);
                    dialog12.dismiss();
                })
                .create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(getContext(), R.attr.base_theme_live_product_color));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(getContext(), R.attr.base_theme_live_product_color));
    }

    /**
     * Logs the click through Tracker, then opens the confirmation dialog for the given fragment.
     */
    private static void onCloseClicked(BaseWebViewDialogFragment fragment, View view) {
        Tracker.onClick(view);
        fragment.showCloseDlg();
    }
}
