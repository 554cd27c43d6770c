// Stand-in for the live-room SDK's TFMode (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.consts;

public class TFMode {
    public static Object LIVE_MIX;
}
