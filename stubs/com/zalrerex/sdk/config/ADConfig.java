// Stand-in for the live-room SDK's ADConfig (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.config;

public class ADConfig {
    public void setDuration(int value) { }
    public void setSkipAD(boolean skipAD) { }
}
