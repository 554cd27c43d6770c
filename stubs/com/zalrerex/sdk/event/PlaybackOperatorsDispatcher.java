// Stand-in for the live-room SDK's PlaybackOperatorsDispatcher (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.event;

public interface PlaybackOperatorsDispatcher {
    void onInitFail(int precode, String msg);
    void onInitSuccess();
}
