// Stand-in for the RTC SDK's LogConverter (not served by the registry): no connection, no stream.
package org.jaltavia.sdk.utils;
import com.baijiayun.Logging;

import org.jaltavia.sdk.BRTCDef;

public class LogConverter {
    public static boolean compareLogLevel(BRTCDef.BRTCLogLevel bRTCLogLevel, Logging.Severity severity) { return false; }
    public static BRTCDef.BRTCLogLevel convertIntToBRTCLogLevel(int value) { return null; }
    public static Object convertToLogUtilLogLevel(BRTCDef.BRTCLogLevel bRTCLogLevel) { return null; }
}
