// Stand-in for the live UI SDK's FullWidthImageView (not served by the registry): an image view (the SDK's full-width measuring is not rebuilt).
package com.baijiayun.livebase.widgets.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class FullWidthImageView extends ImageView {

    public FullWidthImageView(Context context) {
        super(context);
    }

    public FullWidthImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
