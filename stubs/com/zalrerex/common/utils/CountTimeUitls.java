// Stand-in for the live-room SDK's CountTimeUitls (not served by the registry): no connection, no stream.
package com.zalrerex.common.utils;

public class CountTimeUitls {
    public CountTimeUitls(int value, int value2) {
    }
    public void startTime(Runnable runnable) { }
    public void stopTime() { }
}
