// Stand-in for the live UI SDK's LPCameraView (not served by the registry): the camera/stream view; the camera is not rebuilt and no stream arrives, so it shows nothing.
package com.baijiayun.livecore.wrapper.impl;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import com.baijiayun.livebase.context.LPConstants;

public class LPCameraView extends FrameLayout {
    private LPConstants.LPVideoViewType viewType;
    private LPConstants.LPAspectRatio aspectRatio;

    public LPCameraView(Context context) {
        super(context);
    }

    public LPConstants.LPVideoViewType getViewType() {
        return viewType;
    }

    public void setViewType(LPConstants.LPVideoViewType viewType) {
        this.viewType = viewType;
    }

    public LPConstants.LPAspectRatio getAspectRatio() {
        return aspectRatio;
    }

    public void setAspectRatio(LPConstants.LPAspectRatio aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public View getView() {
        return this;
    }
}
