// Stand-in for the live-room SDK's ErrorEvent (not served by the registry): the SDK's error listener type and error-message lookup (no messages are known here).
package com.zalrerex.sdk.event;

public class ErrorEvent {
    public interface OnErrorListener {
        void error(int code, String message);
    }
    public static void release() { }
    public static String contains(int value) { return null; }
}
