/*
 * Wraps a given view in a full-screen, focusable PopupWindow that closes when the view is tapped.
 * _createPopView builds the window and must run before _showPop, which shows it centered only if
 * it is not already showing. closePop dismisses it if it is shown.
 */
package com.pelneto.yasibro.utils.dialog.pop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * 说明:操作引导图(如口语题卡的左右滑动引导)。铺满屏幕显示,点一下关闭(是否显示由设置页的开关决定)。
 */
public class GlideUserPop {

    private static GlideUserPop instance;

    private PopupWindow popupWindow;

    public static GlideUserPop getInstance() {
        if (instance == null) {
            synchronized (GlideUserPop.class) {
                instance = new GlideUserPop();
            }
        }
        return instance;
    }

    /**
     * Each call replaces the held window, so later show and close calls act only on the newest
     * one.
     */
    public void _createPopView(Context context, View popView) {
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        // With clipping off, the window can be laid out past the screen bounds.
        popupWindow.setClippingEnabled(false);
        // The background drawable lets the focusable window close on the back key.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closePop();
            }
        });
    }

    public void _showPop(View parent) {
        if (popupWindow != null && !popupWindow.isShowing()) {
            popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
        }
    }

    public void closePop() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
