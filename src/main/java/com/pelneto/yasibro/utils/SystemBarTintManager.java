/*
 * Colors the status bar by adding a plain view of status-bar height to the top of the window's
 * decor view, where its background color fills the translucent bar. The view is added once in the
 * constructor and starts hidden. setStatusBarTintEnabled shows or hides it, and
 * setStatusBarTintColor sets its color.
 */
package com.pelneto.yasibro.utils;

import android.app.Activity;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 说明:状态栏着色。窗口设为透明状态栏(FLAG_TRANSLUCENT_STATUS)后,在窗口顶部加一块状态栏高度的视图,
 * 用它的背景色给状态栏着色;默认不显示,setStatusBarTintEnabled(true) 后显示。
 */
public class SystemBarTintManager {

    private final View mStatusBarTintView;

    public SystemBarTintManager(Activity activity) {
        ViewGroup decorViewGroup = (ViewGroup) activity.getWindow().getDecorView();
        mStatusBarTintView = new View(activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity.getResources()));
        params.gravity = Gravity.TOP;
        mStatusBarTintView.setLayoutParams(params);
        mStatusBarTintView.setVisibility(View.GONE);
        // The view is added last, so it draws over the content already in the decor view.
        decorViewGroup.addView(mStatusBarTintView);
    }

    public void setStatusBarTintEnabled(boolean enabled) {
        mStatusBarTintView.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    public void setStatusBarTintColor(int color) {
        mStatusBarTintView.setBackgroundColor(color);
    }

    private static int getStatusBarHeight(Resources res) {
        int resourceId = res.getIdentifier("status_bar_height", "dimen", "android");
        // When the platform has no status_bar_height dimension, the height is 0 and the tint view
        // takes no space.
        return resourceId > 0 ? res.getDimensionPixelSize(resourceId) : 0;
    }
}
