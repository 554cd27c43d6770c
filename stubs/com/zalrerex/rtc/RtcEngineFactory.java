// Stand-in for the live SDK RTC engine's RtcEngineFactory (not served by the registry): no RTC engine is available, so it creates none.
package com.zalrerex.rtc;

import android.content.Context;

public class RtcEngineFactory {

    public static Object create(Context context, String rtcType) {
        return null;
    }
}
