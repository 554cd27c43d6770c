// Stand-in for the rounded image view that the app imports as com.wang.round.RoundedImageView, which is not
// served: the served makeramen RoundedImageView under that name.
package com.wang.round;

import android.content.Context;
import android.util.AttributeSet;

public class RoundedImageView extends com.makeramen.roundedimageview.RoundedImageView {
    public RoundedImageView(Context context) {
        super(context);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Its callers give the border width in pixels. */
    @Override
    public void setBorderWidth(int px) {
        super.setBorderWidth((float) px);
    }
}
