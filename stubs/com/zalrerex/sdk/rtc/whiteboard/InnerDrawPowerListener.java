// Stand-in for the live-room SDK's InnerDrawPowerListener (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.rtc.whiteboard;

public class InnerDrawPowerListener {
}
