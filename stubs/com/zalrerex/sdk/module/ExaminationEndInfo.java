// Stand-in for the live-room SDK's ExaminationEndInfo (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.module;

public class ExaminationEndInfo {
    public static ExaminationEndInfo objectFromData(String text) { return null; }
}
