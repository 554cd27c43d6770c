// Stand-in for the RTC engine (WebRTC layer)'s RemoteViewStopTask (not served by the registry): no connection, no stream.
package com.baijiayun.bjyrtcengine;

import org.jaltavia.sdk.adapter.vloudcore.VloudRTC;

public class RemoteViewStopTask {
    public RemoteViewStopTask(VloudRTC vloudRTC, String text, int value, int value2) {
    }
}
