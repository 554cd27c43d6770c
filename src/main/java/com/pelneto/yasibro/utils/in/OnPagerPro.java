package com.pelneto.yasibro.utils.in;

import androidx.viewpager.widget.ViewPager;

/**
 * 传当前实例的回调
 */
public interface OnPagerPro {
    /**
     * 作用等同于定义个ViewPager类型的变量mPager
     *
     * @param view 当前ViewPager
     */
    public void viewPagerPro(ViewPager view);
}
