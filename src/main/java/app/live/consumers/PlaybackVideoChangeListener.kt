/*
 * Video change listener that only logs each SDK callback under the HCPLivePlaybackView tag,
 * including any numeric arguments. It holds no state and changes no view.
 */
package app.live.consumers

import android.util.Log
import com.zalrerex.sdk.event.OnVideoChangeListener

/**
 * 监听直播视频变化
 */
class PlaybackVideoChangeListener : OnVideoChangeListener {
    override fun onCameraHide() {
        Log.i(
            "HCPLivePlaybackView",
            "setOnVideoChangeListener: onCameraHide"
        )
    }

    override fun onCameraShow() {
        Log.i(
            "HCPLivePlaybackView",
            "setOnVideoChangeListener: onCameraShow"
        )
    }

    override fun onVideoModeChanged() {
        Log.i(
            "HCPLivePlaybackView",
            "setOnVideoChangeListener: onVideoModeChanged"
        )
    }

    override fun onVideoModeChanging(p0: Int, p1: Int) {
        // Both integers are written to the log exactly as received, with no checks.
        Log.i(
            "HCPLivePlaybackView",
            "setOnVideoChangeListener: onVideoModeChanging p0=" + p0 + " ,p1=" + p1
        )
    }

    /**
     * The start and stop callbacks log their int argument unchanged.
     */
    override fun onVideoStart(it: Int) {
        Log.i(
            "HCPLivePlaybackView",
            "setOnVideoChangeListener: onVideoStart it=" + it
        )
    }

    override fun onVideoStop(it: Int){
        Log.i(
            "HCPLivePlaybackView",
            "setOnVideoChangeListener: onVideoStop it=" + it
        )
    }

}
