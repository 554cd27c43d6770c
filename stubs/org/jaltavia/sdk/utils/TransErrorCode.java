// Stand-in for the RTC SDK's TransErrorCode (not served by the registry): maps engine failure codes to the SDK's error codes; the table is not known, so codes pass through unchanged.
package org.jaltavia.sdk.utils;

public class TransErrorCode {
    public static int TranErrorCodeFromFailedCode(int failedCode) { return failedCode; }
}
