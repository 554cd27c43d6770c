// Stand-in for the live-room SDK's RtcDesktopDispatcher (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.rtc.desktop;

public class RtcDesktopDispatcher {
    public RtcDesktopDispatcher(RtcDesktopManager rtcDesktopManager, boolean flag) {
    }
    public boolean hasDelayCmd() { return false; }
    public void setDelay(boolean flag) { }
    public void dispatchDelayCmd() { }
    public void dispatchCmd() { }
    public void clear() { }
}
