/*
 * Implemented by callers to hear single taps on a PhotoDraweeView.
 */
package com.pelneto.yasibro.widget.photodraweeview;

import android.view.View;

/**
 * 单击图片时回调,x、y 为点击处在视图中的相对位置(0 到 1)。
 */
public interface OnPhotoTapListener {
    void onPhotoTap(View view, float x, float y);
}
