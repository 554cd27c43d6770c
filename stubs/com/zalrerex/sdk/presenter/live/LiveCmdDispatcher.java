// Stand-in for the live-room SDK's LiveCmdDispatcher (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.presenter.live;
import com.zalrerex.sdk.event.LiveOperatorsDispatcher;
import com.zalrerex.sdk.presenter.VideoCmdParser;
import com.zalrerex.sdk.presenter.WhiteboardCmdParser;

import com.zalrerex.sdk.rtc.desktop.RtcDesktopDispatcher;

public class LiveCmdDispatcher {
    public void receiverCmd(String text, boolean flag, boolean flag2) { }
    public void release() { }
    public void reset() { }
    public void setRtcDestopDispatcher(RtcDesktopDispatcher rtcDesktopDispatcher) { }
    public void setIsCmdSync(boolean flag) { }
    public void setIsInterceptVideoCmd(boolean flag) { }
    public void setModeType(int value) { }
    public LiveCmdDispatcher(LiveOperatorsDispatcher liveOperatorsDispatcher, VideoCmdParser videoCmdParser, WhiteboardCmdParser whiteboardCmdParser) {
    }
}
