// Stand-in for the live UI SDK's PPTView (not served by the registry): the courseware view; with no room connection it shows nothing.
package com.baijiayun.livecore.ppt;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import androidx.lifecycle.Lifecycle;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.ppt.listener.OnPPTStatusListener;

public class PPTView extends FrameLayout {
    private boolean arrowShow;
    private boolean doubleTapScaleEnable;
    private boolean flingable;
    private boolean touchable;

    public PPTView(Context context) {
        super(context);
    }

    public PPTView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Empty here, so no room is attached and the view never draws courseware or calls a status
     * listener, unlike the SDK view, which is attached to a room to show it.
     */
    public void attachLiveRoom(LiveRoom liveRoom) {
    }

    public void addLifecycle(Lifecycle lifecycle) {
    }

    public void setPPTStatusListener(OnPPTStatusListener listener) {
    }

    public void setPPTBackground(Drawable drawable) {
    }

    public void setZoomable(boolean zoomable) {
    }

    public void hidePageView() {
    }

    public boolean isArrowShow() {
        return arrowShow;
    }

    /**
     * This and the other flag setters only store the value for their getters; nothing in this stub
     * reads the flags, so touch, fling and double-tap handling stay unchanged.
     */
    public void setArrowShow(boolean arrowShow) {
        this.arrowShow = arrowShow;
    }

    public boolean isDoubleTapScaleEnable() {
        return doubleTapScaleEnable;
    }

    public void setDoubleTapScaleEnable(boolean enable) {
        this.doubleTapScaleEnable = enable;
    }

    public boolean isFlingable() {
        return flingable;
    }

    public void setFlingable(boolean flingable) {
        this.flingable = flingable;
    }

    public boolean isTouchable() {
        return touchable;
    }

    public void setTouchable(boolean touchable) {
        this.touchable = touchable;
    }

    public void destroy() {
    }
}
