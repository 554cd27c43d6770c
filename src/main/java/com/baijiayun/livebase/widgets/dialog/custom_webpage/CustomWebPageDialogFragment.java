/*
 * Places the web page dialog by screen fractions read from its arguments, and notifies an optional
 * Callback when a URL is loaded and when the user confirms closing. setWindowParams turns the
 * "width", "height", "x" and "y" floats into pixel sizes and offsets from the top-left corner.
 * onDestroy clears the listener.
 */
package com.baijiayun.livebase.widgets.dialog.custom_webpage;

import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;

import com.baijiayun.bjyutils.screen.DisplayUtils;
import com.baijiayun.livebase.R;
import com.tencent.smtt.sdk.WebView;

public class CustomWebPageDialogFragment extends BaseWebViewDialogFragment {
    private Callback listener;

    @Override
    public void setWindowParams(WindowManager.LayoutParams attributes) {
        // -1 is MATCH_PARENT, the fallback for missing or out-of-range fractions.
        int h = -1;
        int w = -1;
        int x = 0;
        int y = 0;
        if (getArguments() != null) {
            // Only fractions strictly between 0 and 1 apply. On a 1080-pixel-wide screen, width
            // 0.5 gives w = 540, while width 0 or 1 keeps the full width.
            if (getArguments().getFloat("width") > 0
                    && getArguments().getFloat("width") < 1) {
                float width = DisplayUtils.getScreenWidthPixels(getContext());
                w = (int) (width * getArguments().getFloat("width"));
            }
            if (getArguments().getFloat("height") > 0
                    && getArguments().getFloat("height") < 1) {
                float height = DisplayUtils.getScreenHeightPixels(getContext());
                h = (int) (height * getArguments().getFloat("height"));
            }
            // Offsets are not range-checked. A missing "x" reads as 0 and gives 0, and x = 0.25 on
            // a 1080-pixel screen gives 270.
            float width = DisplayUtils.getScreenWidthPixels(getContext());
            x = (int) (width * getArguments().getFloat("x"));
            float height = DisplayUtils.getScreenHeightPixels(getContext());
            y = (int) (height * getArguments().getFloat("y"));
        }
        attributes.width = w;
        attributes.height = h;
        attributes.gravity = Gravity.TOP | Gravity.LEFT;
        attributes.x = x;
        attributes.y = y;
        attributes.windowAnimations = R.style.BJYLiveBaseSendMsgDialogAnim;
    }

    @Override
    public void loadUrl(String url) {
        super.loadUrl(url);
        // onShow still runs for an empty URL, even though the base class does not load one.
        if (listener != null) {
            listener.onShow(mWebView, url);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        listener = null;
    }

    /**
     * Called by the base class after the user confirms closing; the listener receives the web view
     * to act on.
     */
    @Override
    public void closeDialogFragment() {
        super.closeDialogFragment();
        if (listener != null) {
            listener.onClose(mWebView);
        }
    }

    public interface Callback {

        void onShow(WebView webView, String url);

        void onClose(WebView webView);
    }

    public void setListener(Callback listener) {
        this.listener = listener;
    }
}
