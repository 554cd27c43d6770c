// Stand-in for the RTC engine's ScreenCapturerAndroid (WebRTC layer, not served by the registry): a screen-share source; captures nothing, no stream.
package com.baijiayun;

import android.content.Intent;
import android.media.projection.MediaProjection;

public class ScreenCapturerAndroid implements VideoCapturer {

    public ScreenCapturerAndroid(Intent mediaProjectionPermissionResultData, MediaProjection.Callback mediaProjectionCallback) {
    }

    public void enableScreenStream(boolean enable) {
    }
}
