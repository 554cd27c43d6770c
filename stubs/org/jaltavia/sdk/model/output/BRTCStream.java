// Stand-in for the RTC SDK's BRTCStream (not served by the registry): no connection, no stream.
package org.jaltavia.sdk.model.output;

public class BRTCStream {
    public boolean isMuteAudio() { return false; }
    public boolean isMuteVideo() { return false; }
    public void setMuteAudio(boolean flag) { }
    public void setMuteVideo(boolean flag) { }
}
