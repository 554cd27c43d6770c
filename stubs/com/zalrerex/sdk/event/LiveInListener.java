// Stand-in for the live-room SDK's LiveInListener (not served by the registry): live-room status events.
package com.zalrerex.sdk.event;

public interface LiveInListener {
    void onLaunch();

    void onInitFail(String message);

    void onLiveStart();

    void onLiveStop();

    void memberForceout();

    void memberKick();
}
