// Stand-in for the RTC SDK's BRTCAdaptCanvas (not served by the registry): a video view that wraps the canvas the adapter renders into; renders nothing, no stream.
package org.jaltavia.sdk.adapter;

import android.content.Context;
import org.jaltavia.sdk.BRTCVideoView;

public class BRTCAdaptCanvas extends BRTCVideoView {
    private BRTCVideoView canvas;

    public BRTCAdaptCanvas(Context context) {
        super(context);
    }

    public BRTCVideoView getCanvas() {
        return canvas;
    }

    public void setCanvas(BRTCVideoView canvas) {
        this.canvas = canvas;
    }
    public void setAttachedName(String text) { }
    public void setEnableVideoColored(boolean flag) { }
    public void reset() { }
}
