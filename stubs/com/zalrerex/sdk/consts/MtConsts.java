// Stand-in for the live-room SDK's MtConsts (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.consts;

public class MtConsts {
    public static Object contextSoftReference;
    public static Object CHANNEL;
    public static Object DEFAULT;
}
