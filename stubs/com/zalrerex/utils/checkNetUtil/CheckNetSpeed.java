// Stand-in for the live-room SDK's CheckNetSpeed (not served by the registry): no connection, no stream.
package com.zalrerex.utils.checkNetUtil;

public class CheckNetSpeed {
    private static CheckNetSpeed instance;

    public static synchronized CheckNetSpeed getInstance() {
        if (instance == null) {
            instance = new CheckNetSpeed();
        }
        return instance;
    }
    public void release() { }
    public void setSpeedMode(int value) { }
    public void setRtcNetWorkQuality(int value) { }
    public void setType(int value) { }
}
