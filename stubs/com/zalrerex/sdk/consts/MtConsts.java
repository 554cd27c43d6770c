// Stand-in for the live-room SDK's MtConsts (not served by the registry): the SDK's shared context reference and channel values.
package com.zalrerex.sdk.consts;

import android.content.Context;
import java.lang.ref.WeakReference;

public class MtConsts {
    public static WeakReference<Context> contextSoftReference;
    public static String DEFAULT;
    public static String CHANNEL;
}
