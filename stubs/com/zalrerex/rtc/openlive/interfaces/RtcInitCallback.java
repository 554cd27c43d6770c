// Stand-in for the live SDK RTC engine's RtcInitCallback (not served by the registry): no connection, no stream.
package com.zalrerex.rtc.openlive.interfaces;

public class RtcInitCallback {
    public void onSuccess() { }
    public void onFail(int _code, String message) { }
}
