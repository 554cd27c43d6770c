package com.pelneto.yasibro.utils.in;

import android.view.View;

/**
 * 当ViewPager页面被选中时的回调以及其所在的视图
 */
public interface OnPagerChanged {
    /**
     * @param view     当前的View
     * @param position 当前位置
     */
    public void pageChanged(View view, int position);
}
