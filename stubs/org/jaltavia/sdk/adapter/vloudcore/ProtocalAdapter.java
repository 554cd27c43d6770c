// Stand-in for the RTC engine's ProtocalAdapter (not served by the registry): maps the adapter's mirror mode to the engine's value (here the mode's ordinal, a guess).
package org.jaltavia.sdk.adapter.vloudcore;

import org.jaltavia.sdk.adapter.InternalConstant;

public class ProtocalAdapter {
    public static int translateMirrroMode(InternalConstant.BRTC_VIDEO_MIRROR_MODE mode) {
        return mode == null ? 0 : mode.ordinal();
    }
}
