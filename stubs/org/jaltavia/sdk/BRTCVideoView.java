// Stand-in for the RTC SDK's BRTCVideoView (not served by the registry): the render-view holder its canvases extend; renders nothing, no stream.
package org.jaltavia.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import java.lang.ref.WeakReference;

public class BRTCVideoView {
    protected final WeakReference<Context> mContext;
    protected final Handler mainHandler = new Handler(Looper.getMainLooper());
    protected View view;
    protected String attachedName;
    protected BRTCDef.BRTCVideoFillMode renderMode = BRTCDef.BRTCVideoFillMode.BRTCVideoFillMode_Fit;
    protected int renderRotation;
    protected boolean enableVideoColored;

    public BRTCVideoView(Context context) {
        mContext = new WeakReference<>(context);
    }

    public void init() {
    }

    public View getView() {
        return view;
    }

    public String getAttachedName() {
        return attachedName;
    }

    public void setAttachedName(String attachedName) {
        this.attachedName = attachedName;
    }

    public void setEnableVideoColored(boolean enableVideoColored) {
        this.enableVideoColored = enableVideoColored;
    }

    public void videoColoredEnableUpdate() {
    }

    public void setMirror(boolean horizontalMirror, boolean verticalMirror) {
    }

    public void setRenderMode(BRTCDef.BRTCVideoFillMode renderMode) {
        this.renderMode = renderMode;
    }

    public void setRenderRotation(int brtcVideoRotation) {
        this.renderRotation = brtcVideoRotation;
    }

    public void setZOrderMediaOverlay(boolean isMediaOverlay) {
    }
}
