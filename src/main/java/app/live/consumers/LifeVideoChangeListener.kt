/*
 * Listens to video playback and camera changes from the live SDK and logs every event. Only the
 * start of video playback acts, by asking AudioFocusManager for audio focus.
 */
package app.live.consumers

import android.util.Log
import account.AudioFocusManager
import com.zalrerex.sdk.event.OnVideoChangeListener

class LifeVideoChangeListener: OnVideoChangeListener {
    override fun onVideoModeChanging(p0: Int, p1: Int) {
        Log.i("HCPLifeLivingView", "setOnVideoChangeListener: onVideoModeChanging beforeMode=$p0 ,currentMode=$p1")
    }

    override fun onVideoModeChanged() {
        Log.i("HCPLifeLivingView", "setOnVideoChangeListener: onVideoModeChanged")
    }

    override fun onCameraShow() {
        Log.i("HCPLifeLivingView", "setOnVideoChangeListener: onCameraShow")
    }

    override fun onCameraHide() {
        Log.i("HCPLifeLivingView", "setOnVideoChangeListener: onCameraHide")
    }

    override fun onVideoStart(p0: Int) {
        Log.i("HCPLifeLivingView", "setOnVideoChangeListener: onVideoStart it=${p0}")
        // Focus is requested on each start, whatever value is passed in, so repeated starts ask
        // again.
        AudioFocusManager.requestAudioFocus()
    }

    override fun onVideoStop(p0: Int) {
        Log.i("HCPLifeLivingView", "setOnVideoChangeListener: onVideoStop it=${p0}")
    }
}
