// Stand-in for the RTC SDK's VloudViewRenderer (not served by the registry): an empty surface; no stream reaches it, so it draws nothing.
package org.jaltavia.webrtc.sdk;

import android.content.Context;
import android.view.SurfaceView;
import com.baijiayun.RendererCommon;

public class VloudViewRenderer extends SurfaceView {

    public VloudViewRenderer(Context context) {
        super(context);
    }

    public void init(RendererCommon.RendererEvents rendererEvents, String name) {
    }

    public void release() {
    }

    public void setMirror(boolean mirror) {
    }

    public void setMirrorVertically(boolean mirror) {
    }

    public void setScalingType(RendererCommon.ScalingType scalingType) {
    }

    public void setIsPreview(boolean isPreview) {
    }
}
