/*
 * Handles a click on the dialog's full-screen input layout, meaning a tap outside the bottom text
 * field. It hides the layout, detaches the board editor, commits its text and closes the dialog.
 */
package com.zalrerex.whiteboard.presenter;

import android.app.Dialog;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.applog.tracker.Tracker;

/**
 * 文字编辑弹框点击事件拦截处理
 */
class EditorDialogClickListener implements View.OnClickListener {
    private final TextInputPresenter presenter;
    private final FrameLayout layout;
    private final Dialog dialog;

    public EditorDialogClickListener(TextInputPresenter presenter, FrameLayout layout, Dialog dialog) {
        this.presenter = presenter;
        this.layout = layout;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        // Removal and keyboard hiding come before the commit; the commit reads the board editor's
        // text and then clears it.
        layout.setVisibility(View.GONE);
        presenter.removeEditor();
        presenter.commitText();
        dialog.dismiss();
    }
}
