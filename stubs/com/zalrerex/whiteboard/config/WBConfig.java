// Stand-in for the whiteboard SDK's WBConfig (not served by the registry): the whiteboard's shared settings, empty until a room is joined.
package com.zalrerex.whiteboard.config;

import java.util.List;

public class WBConfig {
    public static List<List<String>> hostGroup;
    public static int DRAW_ID;
    public static int translate_x;
    public static int translate_y;
    public static int WHITEBOARD_PID;
    public static float fabricViewWidth;
    public static float fabricViewHeight;
    public static float cmdPPTRatio;
    public static float cmdDrawRatio;
}
