// Stand-in for the live-room SDK's InnerDrawPowerListener (not served by the registry): the room's draw-power handler; with no connection no draw-power event arrives, so it does nothing.
package com.zalrerex.sdk.rtc.draw;

import com.zalrerex.sdk.presenter.WhiteboardPresenterImpl;
import com.zalrerex.sdk.rtc.PlatformParser;
import com.zalrerex.sdk.rtc.RtcPresenter;
import com.zalrerex.sdk.rtc.interfaces.OnWhiteboardPowerListener;

public class InnerDrawPowerListener implements PlatformParser.DrawPowerListener {

    public InnerDrawPowerListener(RtcPresenter rtcPresenter, WhiteboardPresenterImpl whiteboardPresenter, OnWhiteboardPowerListener listener) {
    }

    @Override
    public void receiveDrawPower(int operatorId, int oldMode, boolean isOnState) {
    }
}
