// Stand-in for the live-room SDK's MtConfig (not served by the registry): the SDK's shared room settings, empty until a room is joined.
package com.zalrerex.sdk.config;

import android.graphics.drawable.Drawable;
import com.zalrerex.sdk.module.CourseInfo;
import com.zalrerex.sdk.module.DefaultAvatarBean;
import com.zalrerex.sdk.module.RoomInfo;
import java.util.List;

public class MtConfig {
    public static String token;
    public static Drawable pptLoadFailDrawable;
    public static String userAgent;
    public static boolean isLiving;
    public static int playType;
    public static String whiteBoradUrl;
    public static int modeType;
    public static String sessionid;
    public static String xid;
    public static List<List<String>> hostGroup;
    public static String avatarHost;
    public static DefaultAvatarBean defaultAvatar;
    public static RoomInfo roomInfoBean;
    public static CourseInfo courseInfo;
    public static String rid;
    public static String pid;
    public static String uid;
    public static int h265;
    public static boolean isProxy;
    public static String playbackVParame;
    public static String videoCmd;

    public static void reset() {
        token = null;
        xid = null;
        roomInfoBean = null;
        isLiving = false;
    }
}
