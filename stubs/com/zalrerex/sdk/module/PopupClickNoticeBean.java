// Stand-in for the live-room SDK's PopupClickNoticeBean (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.module;

public class PopupClickNoticeBean {
    public static PopupClickNoticeBean objectFromData(String text) { return null; }
}
