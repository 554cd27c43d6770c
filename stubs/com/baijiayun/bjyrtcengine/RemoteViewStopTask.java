// Stand-in for the RTC engine's RemoteViewStopTask (not served by the registry): the task that stops a remote view; no remote stream exists without the RTC servers, so it has nothing to stop.
package com.baijiayun.bjyrtcengine;

import org.jaltavia.sdk.adapter.vloudcore.VloudRTC;

public class RemoteViewStopTask implements Runnable {

    public RemoteViewStopTask(VloudRTC rtc, String userId, int streamType, int reason) {
    }

    @Override
    public void run() {
    }
}
