// Stand-in for the RTC SDK's InternalConstant (not served by the registry): the adapter's internal enums.
package org.jaltavia.sdk.adapter;

public class InternalConstant {

    public enum BRTC_VIDEO_MIRROR_MODE {
        NONE, HORIZONTAL, VERTICAL, HORIZONTAL_VERTICAL
    }

    public enum BRTCStreamState {
        INITED, CONNECTING, CONNECTED, DISCONNECTED, FAILED, CLOSED
    }
}
