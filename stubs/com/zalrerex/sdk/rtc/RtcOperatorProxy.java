// Stand-in for the live-room SDK's RtcOperatorProxy (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.rtc;

public class RtcOperatorProxy {
    public RtcOperatorProxy(RtcOperatorImpl rtcOperatorImpl) {
    }
    public void apply(Object value) { }
}
