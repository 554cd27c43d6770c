// Stand-in for the live-room SDK's VideoViewConfig (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.config;

public class VideoViewConfig {
    public int getBgColor() { return 0; }
}
