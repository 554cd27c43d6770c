// Stand-in for the live-room SDK's RtcDesktopManager (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.rtc.desktop;
import android.view.View;

import com.zalrerex.sdk.rtc.RtcPresenter;
import android.view.ViewGroup;

public class RtcDesktopManager {
    public interface DesktopViewCreator {
        View onCreateDesktop();
    }
    public interface DesktopModeListener {
        void videoModeSwitchSuccess();
        void startRtcDesktop();
        void stopRtcDesktop(boolean flag);
    }
    public void updateDesktopStatus(int value, long value2) { }
    public void stopRtcDesktop(boolean flag) { }
    public void setDesktopModeListener(RtcDesktopManager.DesktopModeListener listener) { }
    public void reset() { }
    public void setVideoContainer(ViewGroup viewGroup) { }
    public boolean isStartedRtcDesktop() { return false; }
    public void clear() { }
    public void release() { }
    public void setDesktopViewCreator(DesktopViewCreator desktopViewCreator) { }
}
