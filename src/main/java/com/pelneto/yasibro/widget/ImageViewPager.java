/*
 * A ViewPager that swallows IllegalArgumentException from its own touch interception.
 */
package com.pelneto.yasibro.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 图片浏览用的 ViewPager:页中的图片可缩放,多指触摸时 ViewPager 可能抛出的 IllegalArgumentException 在这里忽略。
 */
public class ImageViewPager extends ViewPager {

    public ImageViewPager(Context context) {
        super(context);
    }

    public ImageViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When the base call throws, the error is printed and false returned, so the pager does
        // not take this event and the touch goes on to the child.
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return false;
        }
    }
}
