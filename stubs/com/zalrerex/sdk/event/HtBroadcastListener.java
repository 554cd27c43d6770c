// Stand-in for the live-room SDK's HtBroadcastListener (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.event;

public interface HtBroadcastListener {
}
