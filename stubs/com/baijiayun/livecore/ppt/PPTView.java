// Stand-in for the live UI SDK's PPTView (not served by the registry): the courseware view; with no room connection it shows nothing.
package com.baijiayun.livecore.ppt;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PPTView extends FrameLayout {

    public PPTView(Context context) {
        super(context);
    }

    public PPTView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
