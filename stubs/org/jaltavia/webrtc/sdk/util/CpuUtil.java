// Stand-in for the RTC SDK's CpuUtil (not served by the registry): the app CPU usage is not measured here, so it reports 0.
package org.jaltavia.webrtc.sdk.util;

public class CpuUtil {

    public static int getAppCpuUsage() {
        return 0;
    }
}
