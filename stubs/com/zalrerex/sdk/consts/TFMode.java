// Stand-in for the live-room SDK's TFMode (not served by the registry): the room modes its callers name.
package com.zalrerex.sdk.consts;

public class TFMode {
    public static int LIVE_MIX;
    public static int PLAYBACK_NORMAL;
}
