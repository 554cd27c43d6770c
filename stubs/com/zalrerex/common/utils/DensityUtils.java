// Stand-in for the live-room SDK's DensityUtils (not served by the registry): no connection, no stream.
package com.zalrerex.common.utils;

import android.content.Context;

public class DensityUtils {
    public static float px2sp(Context context, float value) { return 0f; }
}
