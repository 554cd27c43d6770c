// Stand-in for the live-room SDK's RtcCourseType (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.consts;

public class RtcCourseType {
    public static int MIX_SMALL_NOT_APPLY;
}
