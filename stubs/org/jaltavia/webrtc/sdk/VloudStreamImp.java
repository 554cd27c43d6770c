// Stand-in for the RTC SDK's VloudStreamImp (not served by the registry): the stream implementation with its state enums; no connection, no stream.
package org.jaltavia.webrtc.sdk;

public class VloudStreamImp extends VloudStream {

    public enum StreamState {
    }

    public enum ConnectionState {
        CONNECTING, CONNECTED, DISCONNECTED, FAILED, CLOSED
    }

    public void setStreamState(StreamState streamState) {
    }
}
