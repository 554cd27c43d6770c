// Stand-in for the live UI SDK's BJYPlayerView (not served by the registry): the video player view; no stream, so it shows nothing.
package com.baijiayun.videoplayer.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.baijiayun.videoplayer.render.AspectRatio;

public class BJYPlayerView extends FrameLayout {

    public BJYPlayerView(Context context) {
        super(context);
    }

    public BJYPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRenderType(int renderType) {
    }

    public void setAspectRatio(AspectRatio aspectRatio) {
    }
}
