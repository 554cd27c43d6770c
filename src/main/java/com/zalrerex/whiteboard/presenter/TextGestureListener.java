/*
 * Turns touch gestures on the text layer into presenter calls. A down records the drag anchor. A
 * long press on a text picks it up, loads it into the outlined editor and enables dragging. Moves
 * drag the editor, and release either commits a dragged text or handles a tap. A tap opens an
 * editor for new text, edits the text under the finger, or commits when a tap is pending.
 */
package com.zalrerex.whiteboard.presenter;

import android.graphics.Color;
import android.os.Build;
import android.view.MotionEvent;

import com.zalrerex.whiteboard.drawable.CText;
import com.zalrerex.whiteboard.util.TouchGestureDetector;

class TextGestureListener extends TouchGestureDetector.OnTouchGestureListener {
    private final TextInputPresenter presenter;

    public TextGestureListener(TextInputPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        return super.onDoubleTap(e);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // These raw view coordinates are the anchor that dragText measures each move against.
        presenter.setLastTouchX(e.getX());
        presenter.setLastTouchY(e.getY());

        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        // pickUpTextAt removes the text from the visible list, so the editor stands in for it
        // until commitText recreates it.
        CText text = presenter.pickUpTextAt(e);
        if (text != null) {
            presenter.setDragging(true);
            presenter.loadText(text);
            // Stored coordinates are unscaled; toPx multiplies by the host scale, so 40 at scale 2
            // gives 80 px.
            int textX = presenter.toPx(text.getXcoords());
            int textY = presenter.toPx(text.getYcoords());
            presenter.setTextX(textX);
            presenter.setTextY(textY);

            presenter.styleEditor();
        }

        super.onLongPress(e);
    }

    @Override
    public boolean onMove(MotionEvent e) {
        // dragText does nothing unless a long press has set dragging.
        presenter.dragText(e.getX(), e.getY());

        return false;
    }

    @Override
    public void onScrollBegin(MotionEvent e) {
        super.onScrollBegin(e);
    }

    @Override
    public void onScrollEnd(MotionEvent e) {
        presenter.setDragging(false);
        super.onScrollEnd(e);
    }

    @Override
    public void onUpOrCancel(MotionEvent e) {
        // removeEditor also hides the dialog keyboard, and that resets tapPending when a dialog
        // field exists.
        presenter.removeEditor();
        if (presenter.isDragging()) {
            // This clears the red frame in the same place styleEditor set it: the foreground on M
            // and later, the background before that.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                presenter.getTextEditor().setForeground(null);
            } else {
                presenter.getTextEditor().setBackgroundColor(Color.TRANSPARENT);
            }
            presenter.commitText();
        } else {
            if (presenter.isTapPending()) {//双连选才提交编辑内容
                presenter.commitText();
            } else {//点击空白区域打开输入框
                CText text = presenter.pickUpTextAt(e);
                if (text == null) {//新字体书写
                    presenter.showTextEditor((int) e.getX(), (int) e.getY());
                } else {//点击文字时触发编辑操作
                    presenter.editText(text);
                }
            }
            // tapPending is read after the branch, so any reset made by showTextEditor, editText
            // or removeEditor decides the new value. After opening an editor it is false, so it
            // becomes true and the next tap commits.
            presenter.setTapPending(!presenter.isTapPending());
        }
        presenter.setDragging(false);
    }
}
