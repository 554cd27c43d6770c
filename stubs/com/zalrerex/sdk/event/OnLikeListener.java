// Stand-in for the live-room SDK's OnLikeListener (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.event;

public interface OnLikeListener {
    void onReceiveLikeTotal(int value);
}
