// Stand-in for the live-room SDK's TypeTransferUtils (not served by the registry): no connection, no stream.
package com.zalrerex.utils;

import com.zalrerex.sdk.rtc.entity.VideoProfile;

public class TypeTransferUtils {
    public static Object transfer(VideoProfile videoProfile) { return null; }
}
