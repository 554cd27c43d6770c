// Stand-in for the media player SDK's AppConfig (not served by the registry): no connection, no stream.
package com.zalrerex.media.player.config;

public class AppConfig {
    public static boolean isVod;
    public static Object deviceId;
    public static Object appSecret;
    public static String appId;
}
