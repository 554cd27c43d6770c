// Stand-in for the RTC SDK's VloudUser (not served by the registry): a participant of the RTC room; with no connection there is none.
package org.jaltavia.webrtc.sdk;

public class VloudUser {

    public String getUserId() {
        return null;
    }

    public VloudStream[] getStreams() {
        return new VloudStream[0];
    }
}
