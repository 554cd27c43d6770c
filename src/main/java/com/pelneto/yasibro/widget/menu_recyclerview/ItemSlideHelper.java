/*
 * Attached to a RecyclerView as an item touch listener, it follows one target row across gestures.
 * onInterceptTouchEvent picks the row on down and claims the gesture once a horizontal drag
 * begins; onTouchEvent then scrolls that row's content and settles it on release. The Callback
 * supplies the row under a point, its holder, and how far it may open. mTargetView outlives the
 * gesture, so the next down elsewhere can close the row.
 */
package com.pelneto.yasibro.widget.menu_recyclerview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表项左滑露出菜单:横向拖动一项时把该项的内容向左滚动(最多 Callback.getHorizontalRange),
 * 松手时滑过一半则展开,否则收回;按下别的位置时先收回已展开的项。
 */
public class ItemSlideHelper implements RecyclerView.OnItemTouchListener {

    public interface Callback {
        /** 该项可以左滑的距离,0 为不能滑动 */
        int getHorizontalRange(RecyclerView.ViewHolder holder);

        RecyclerView.ViewHolder getChildViewHolder(View childView);

        /**
         * Returns the row under a point in list coordinates, or null; the result becomes
         * mTargetView on each down.
         */
        View findTargetView(float x, float y);
    }

    private static final long ANIMATION_DURATION = 200;

    /**
     * How far, in pixels for this device, a finger must move before a drag starts.
     */
    private final int mTouchSlop;
    private final Callback mCallback;
    private View mTargetView;
    /**
     * mDownX and mDownY mark where the gesture began and decide when a drag starts; mLastX is the
     * previous x, so each move scrolls by the step since the last event.
     */
    private float mDownX, mDownY, mLastX;
    private boolean mIsDragging;
    private ValueAnimator mAnimator;

    public ItemSlideHelper(Context context, Callback callback) {
        this.mCallback = callback;
        this.mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Gives 0 when there is no target or no holder, which both keeps a drag from starting and pins
     * scrolling at 0.
     */
    private int getRange() {
        if (mTargetView == null) {
            return 0;
        }
        RecyclerView.ViewHolder holder = mCallback.getChildViewHolder(mTargetView);
        return holder == null ? 0 : mCallback.getHorizontalRange(holder);
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        float x = e.getX();
        float y = e.getY();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mIsDragging = false;
                mDownX = mLastX = x;
                mDownY = y;
                View view = mCallback.findTargetView(x, y);
                // Closes only a row that is actually open; pressing the same row, or another row
                // while none is open, lets the press through.
                if (mTargetView != null && mTargetView != view && mTargetView.getScrollX() != 0) {
                    // 按在别的地方:收回已展开的项,这次按下不再传给列表
                    smoothScrollTo(mTargetView, 0);
                    mTargetView = null;
                    // Returning true claims the whole gesture, so the list sees no tap from this
                    // press.
                    return true;
                }
                mTargetView = view;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = x - mDownX;
                float dy = y - mDownY;
                // Starts only on a mostly horizontal move past the slop, on a row that can open:
                // dx 20 and dy 5 with slop 8 starts a drag, while dx 20 and dy 25 leaves the
                // gesture to the list's vertical scroll.
                if (!mIsDragging && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy) && getRange() > 0) {
                    mIsDragging = true;
                    // Measures the first scroll step from here rather than from the down point, so
                    // the row does not jump by the slop distance.
                    mLastX = x;
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        // No row was picked on down, or it was cleared while closing another, so there is nothing
        // to move.
        if (mTargetView == null) {
            return;
        }
        float x = e.getX();
        int range = getRange();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Moving left makes mLastX - x positive and opens the row: scrollX 30, last x 200
                // and x 180 give 50, which is then clamped to 0..range.
                int scrollX = (int) (mTargetView.getScrollX() + (mLastX - x));
                mTargetView.scrollTo(Math.max(0, Math.min(range, scrollX)), 0);
                mLastX = x;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Settles by halfway: with range 160, a row at 90 opens to 160 and one at 80
                // closes to 0.
                smoothScrollTo(mTargetView, mTargetView.getScrollX() > range / 2 ? range : 0);
                mIsDragging = false;
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    private void smoothScrollTo(final View view, int to) {
        // Cancels a running settle so two animators never fight over a row's scroll.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofInt(view.getScrollX(), to);
        mAnimator.setDuration(ANIMATION_DURATION);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                view.scrollTo((Integer) animation.getAnimatedValue(), 0);
            }
        });
        mAnimator.start();
    }
}
