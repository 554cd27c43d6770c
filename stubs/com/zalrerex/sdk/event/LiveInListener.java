// Stand-in for the live-room SDK's LiveInListener (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.event;

public class LiveInListener {
    public void onInitFail(String text) { }
    public Object onLiveStart() { return null; }
    public Object onLiveStop() { return null; }
    public Object onLaunch() { return null; }
    public Object memberForceout() { return null; }
    public Object memberKick() { return null; }
}
