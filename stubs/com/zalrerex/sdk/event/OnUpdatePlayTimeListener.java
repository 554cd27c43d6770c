// Stand-in for the live-room SDK's OnUpdatePlayTimeListener (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.event;

public interface OnUpdatePlayTimeListener {
    void onUpdatePlayTime(int combinedPosition);
}
