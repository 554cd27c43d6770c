// Stand-in for the live-room SDK's StatisticalConfig (not served by the registry): the fields its statistics reports read, empty until a room is joined.
package com.zalrerex.sdk.config;

import com.zalrerex.sdk.rtc.entity.UserCameraInfo;

public class StatisticalConfig {
    public static String appVersion;
    public static String packageName;
    public static int modeType;
    public static String cid;
    public static String rid;
    public static String pid;
    public static String xid;
    public static String uid;
    public static int ctype;
    public static int heartbeatInterval;
    public static String statsQuery;
    public static int smallType;
    public static String rtcVideoWH;
    public static String rtcDesktopWH;
    public static String rtcWH;
    public static UserCameraInfo.RtcCtypeInfo rtcCtypeInfo;
    public static int rtcup;
    public static long playbackCurTime;

    public static void reset() {
        cid = null;
        rid = null;
        pid = null;
        xid = null;
        uid = null;
        rtcWH = null;
    }
}
