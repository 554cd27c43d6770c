/*
 * A ScrollView whose scrolling and touch interception can be switched. When scrolling is enabled
 * it separates taps from drags at finger-up. A tap clicks this view and its parent. A drag starts
 * polling scrollY every 20 ms until two readings match, then fires the stop listener. Interception
 * is left to a listener and defaults to taking every event. The measured height is capped at three
 * quarters of the width.
 */
package com.zalrerex.whiteboard.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ScrollView;

/**
 * 可拦截onTouch事件的ScrollView
 */
public class InterceptScrollView extends ScrollView {
    /**
     * Distance in pixels below which a gesture counts as a tap.
     */
    private static final float touchSlop = ViewConfiguration.getTouchSlop();

    private float downX;
    private float downY;
    //控制是否滚动
    private boolean scrollEnabled;

    public interface InterceptTouchListener {
        boolean onInterceptTouch(MotionEvent ev, boolean scrollEnabled);
    }

    private InterceptTouchListener interceptListener;

    public interface ScrollStopListener {
        void onScrollStop();
    }

    private ScrollStopListener scrollStopListener;

    private int lastScrollY = 0;

    private static final int SCROLL_CHECK_WHAT = 111;
    private static final int SCROLL_CHECK_DELAY = 20;
    private Handler scrollHandler = new Handler() {

        public void handleMessage(Message msg) {
            if (msg.what == SCROLL_CHECK_WHAT) {
                int newScrollY = getScrollY();
                // Keeps polling while the position changes, so readings of 500 and then 500 twenty
                // milliseconds apart end the check and report a stop.
                if (lastScrollY != newScrollY) {
                    lastScrollY = newScrollY;
                    scrollHandler.sendEmptyMessageDelayed(SCROLL_CHECK_WHAT, SCROLL_CHECK_DELAY);
                } else {
                    if (scrollStopListener != null) {
                        scrollStopListener.onScrollStop();
                    }
                }
            }
            super.handleMessage(msg);
        }
    };

    public InterceptScrollView(Context context) {
        super(context);
    }

    public InterceptScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InterceptScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private void handleTouch(MotionEvent event) {
        if(!scrollEnabled){
            return;
        }
        switch (event.getActionMasked()){
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                float moveX = Math.abs(downX - event.getX());
                float moveY = Math.abs(downY - event.getY());
                // Both axes must stay under the slop, so with a slop of 8 a move of 3 by 5 is a
                // click and a move of 3 by 9 starts the scroll check.
                if (moveX < touchSlop && moveY < touchSlop) {
                    if (isFocusable() && isFocusableInTouchMode() && !isFocused()) {
                        requestFocus();
                    }
                    performClick();
                    // The parent is cast to ViewGroup and also gets performClick.
                    ViewGroup parent = (ViewGroup) getParent();
                    if (parent != null) {
                        parent.performClick();
                    }
                }else{
                    if(scrollHandler != null){
                        // Removing pending checks first keeps two quick drags from running two
                        // polling chains.
                        scrollHandler.removeMessages(SCROLL_CHECK_WHAT);
                        scrollHandler.sendEmptyMessage(SCROLL_CHECK_WHAT);
                    }
                }
                break;
        }
    }

    public void setIsScroll(boolean enabled){
        scrollEnabled = enabled;
    }

    public void setOnScrollStopListener(ScrollStopListener listener) {
        this.scrollStopListener = listener;
    }

    public void setOnInterceptTouchEventListener(InterceptTouchListener interceptListener) {
        this.interceptListener = interceptListener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With no listener this always intercepts, so children never receive touches.
        return interceptListener == null ? true : interceptListener.onInterceptTouch(ev, scrollEnabled);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if(scrollEnabled){
            handleTouch(ev);
            return super.onTouchEvent(ev);
        }
        // When scrolling is disabled the event is not consumed and super is skipped, so no
        // scrolling happens.
        return false;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int parentWidth = MeasureSpec.getSize(widthMeasureSpec);
        int parentHeight = MeasureSpec.getSize(heightMeasureSpec);

        // The specs' modes are ignored. Only their sizes are compared.
        int maxHeight = (parentWidth * 3) / 4;
        // 高度最多为宽度的3/4
        if (parentWidth * 3 < parentHeight * 4) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
