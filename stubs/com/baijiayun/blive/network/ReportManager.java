// Stand-in for the live UI SDK's ReportManager (not served by the registry): no connection, no stream.
package com.baijiayun.blive.network;

public class ReportManager {
    public static ReportManager getInstance() { return new ReportManager(); }
    public void reportRetrofit(String text, String text2, long value, int value2, long value3, long value4, String text3, int value5, Object value6, int value7) { }
    public void setCallId(String text) { }
    public void initReport(String roomId, String appId, String userId, String userNumber, int type, String host, int level, android.content.Context context) { }

    public void switchRole(int role) {
    }

    public static void destory() {
    }
}
