// Stand-in for the RTC SDK's LogConverter (not served by the registry): maps between the SDK's log levels.
package org.jaltavia.sdk.utils;

import android.util.Log;
import com.baijiayun.Logging;
import org.jaltavia.sdk.BRTCDef;

public class LogConverter {

    public static boolean compareLogLevel(BRTCDef.BRTCLogLevel level, Logging.Severity severity) {
        int[] severityRank = {0, 2, 3, 4, 5};
        return severityRank[severity.ordinal()] >= level.ordinal();
    }

    public static int convertToLogUtilLogLevel(BRTCDef.BRTCLogLevel level) {
        switch (level) {
            case BRTCLogLevelVerbose:
                return Log.VERBOSE;
            case BRTCLogLevelDebug:
                return Log.DEBUG;
            case BRTCLogLevelInfo:
                return Log.INFO;
            case BRTCLogLevelWarn:
                return Log.WARN;
            case BRTCLogLevelError:
                return Log.ERROR;
            default:
                return Log.ASSERT;
        }
    }

    public static BRTCDef.BRTCLogLevel convertIntToBRTCLogLevel(int value) {
        BRTCDef.BRTCLogLevel[] levels = BRTCDef.BRTCLogLevel.values();
        return value >= 0 && value < levels.length ? levels[value] : BRTCDef.BRTCLogLevel.BRTCLogLevelNone;
    }
}
