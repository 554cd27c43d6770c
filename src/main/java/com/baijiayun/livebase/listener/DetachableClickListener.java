/*
 * Wraps a dialog's click or show listener and forwards each call to it, and can drop that listener
 * once the dialog's window detaches. Each instance holds one delegate, since each constructor sets
 * only one of the two fields. After clearOnDetach registers a detach callback on the dialog's
 * decor view, a detach clears both references, so later callbacks do nothing beyond click
 * tracking.
 */
package com.baijiayun.livebase.listener;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewTreeObserver;

import com.bytedance.applog.tracker.Tracker;

/**
 * 包装对话框监听器，对话框窗口分离后释放被包装的监听器
 */
public final class DetachableClickListener
        implements DialogInterface.OnClickListener, DialogInterface.OnShowListener {

    /**
     * Builds a click wrapper; its show delegate stays null, so onShow does nothing.
     */
    public static DetachableClickListener wrap(DialogInterface.OnClickListener delegate) {

        return new DetachableClickListener(delegate);
    }

    public static DetachableClickListener wrap(DialogInterface.OnShowListener delegate) {

        return new DetachableClickListener(delegate);
    }

    /**
     * Set by the click factory, cleared on window detach; after that onClick only reports to
     * Tracker.
     */
    private DialogInterface.OnClickListener delegateOrNull;
    private DialogInterface.OnShowListener delegateShowOrNull;

    private DetachableClickListener(DialogInterface.OnClickListener delegateOrNull) {

        this.delegateOrNull = delegateOrNull;
    }

    private DetachableClickListener(DialogInterface.OnShowListener delegateShow) {

        this.delegateShowOrNull = delegateShow;
    }

    /**
     * Without this call the delegates are never released; it reads dialog.getWindow(), so the
     * dialog must already have a window.
     */
    public void clearOnDetach(Dialog dialog) {
        View decorView = dialog.getWindow().getDecorView();
        ViewTreeObserver observer = decorView.getViewTreeObserver();
        observer.addOnWindowAttachListener(new ViewTreeObserver.OnWindowAttachListener() {
            @Override
            public void onWindowAttached() {
            }

            @Override
            public void onWindowDetached() {
                // Both fields are cleared on detach.
                delegateOrNull = null;
                delegateShowOrNull = null;
            }
        });
    }

    @Override
    public void onShow(DialogInterface dialog) {
        if (delegateShowOrNull != null) {
            delegateShowOrNull.onShow(dialog);
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Tracking runs on every click, even after the delegate has been cleared.
        Tracker.onClick(dialog, which);
        if (delegateOrNull != null) {
            delegateOrNull.onClick(dialog, which);
        }
    }

}
