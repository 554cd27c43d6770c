// Stand-in for the RTC SDK's TransErrorCode (not served by the registry): no connection, no stream.
package org.jaltavia.sdk.utils;

public class TransErrorCode {
    public static Object TranErrorCodeFromFailedCode(int value) { return null; }
}
