// Stand-in for the live-room SDK's OnWhiteboardPowerListener (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.rtc.interfaces;

public interface OnWhiteboardPowerListener {
}
