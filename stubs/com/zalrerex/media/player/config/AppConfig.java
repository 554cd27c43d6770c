// Stand-in for the media player SDK's AppConfig (not served by the registry): no connection, no stream.
package com.zalrerex.media.player.config;

public class AppConfig {
    public static boolean isVod;
    public static String deviceId;
    public static String appSecret;
    public static String appId;
}
