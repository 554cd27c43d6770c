// Stand-in for the RTC SDK's BRTCReportParams (not in the tree, not served by the registry): the fields of an error report.
package org.jaltavia.sdk.adapter;

public class BRTCReportParams {
    public String appId;
    public String roomId;
    public String userId;
    public String rtcType;
    public String sig;
    public int errCode;
    public String errMsg;
}
