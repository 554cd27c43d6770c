/*
 * A Scroller that ignores every requested duration and uses its own, installed into a ViewPager by
 * reflection.
 */
package com.pelneto.yasibro.widget;

import android.content.Context;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * 说明:改变 ViewPager 翻页(setCurrentItem)时滑动的时长
 */
public class ViewPagerScroller extends Scroller {

    /**
     * Milliseconds, used for every scroll this scroller runs, whatever duration the caller passes.
     */
    private int mScrollDuration = 2000;// 滑动时长

    public ViewPagerScroller(Context context) {
        super(context);
    }

    public void setScrollDuration(int duration) {
        this.mScrollDuration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, mScrollDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, mScrollDuration);
    }

    /** 把这个 Scroller 设给 viewPager */
    public void initViewPagerScroll(ViewPager viewPager) {
        try {
            // Replaces the pager's private mScroller field; if the field is missing or cannot be
            // set, the error is printed and the pager keeps its own scroller.
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            mScroller.set(viewPager, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
