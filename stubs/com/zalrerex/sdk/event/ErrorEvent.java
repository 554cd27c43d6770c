// Stand-in for the live-room SDK's ErrorEvent (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.event;

public class ErrorEvent {
    public interface OnErrorListener {
    }
    public static void release() { }
    public static String contains(int value) { return null; }
}
