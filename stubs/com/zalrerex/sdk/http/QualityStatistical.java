// Stand-in for the live-room SDK's QualityStatistical (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.http;

public class QualityStatistical {
    private static QualityStatistical instance;

    public static synchronized QualityStatistical getInstance() {
        if (instance == null) {
            instance = new QualityStatistical();
        }
        return instance;
    }
    public void stopSendStatistical() { }
    public void startSendStatistical(String text, int value) { }
    public void sendStatistical(String text, int value) { }
}
