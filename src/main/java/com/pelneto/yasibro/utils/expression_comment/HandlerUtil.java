/*
 * Opens or hides the soft keyboard by posting OPEN or CLOSE messages to a Handler, which reads the
 * context stored by the latest call. The single shared instance keeps one context field, so a
 * delayed close acts on whichever context was set last when the message is handled. Handler() with
 * no Looper binds to the thread that first calls getInstance, and that thread must have a Looper.
 */
package com.pelneto.yasibro.utils.expression_comment;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * @description: 使用Handler控制键盘开关
 */
public class HandlerUtil {

    private static final int OPEN = 0;
    private static final int CLOSE = 1;
    private Context context;

    public static HandlerUtil getInstance() {
        return HandlerUtilHolder.instance;
    }

    public void _openSoftKeyboard(Context context) {
        this.context = context;
        handler.sendEmptyMessage(OPEN);
    }

    public void _closeSoftKeyboard(Context context) {
        this.context = context;
        handler.sendEmptyMessage(CLOSE);
    }

    /**
     * 延迟隐藏软键盘
     */
    public void _closeSoftKeyboard(Context context, int time) {
        this.context = context;
        // time is a delay in milliseconds before the CLOSE message is handled.
        handler.sendEmptyMessageDelayed(CLOSE, time);
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            try {
                // A context that is not an Activity throws ClassCastException, which the catch
                // below swallows. peekDecorView returns null before the window's decor view
                // exists, and then neither case acts.
                View view = ((Activity) context).getWindow().peekDecorView();
                switch (msg.what) {
                    case OPEN:
                        if (view != null) {
                            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                            // toggleSoftInput toggles rather than only shows, so a keyboard that
                            // is already visible may be hidden instead.
                            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
                        }
                        break;
                    case CLOSE:
                        if (view != null) {
                            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                            // Hides the keyboard using the decor view's window token.
                            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                        }
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };


    protected static class HandlerUtilHolder {
        public static HandlerUtil instance = new HandlerUtil();

    }
}
