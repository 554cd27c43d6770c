package com.pelneto.yasibro.utils.in;

import android.view.View;

/**
 * Implemented by callers that need to react when a pager item is clicked.
 */
public interface OnPagerClick {
    /**
     * Item被点击时的回调
     *
     * @param view     响应的View
     * @param position Item的位置
     */
    public void clickCall(View view, int position);

}
