package app.live.listeners

import android.util.Log
import com.pelneto.yasibro.modules.lesson.live.views.HCPLivePlaybackView
import com.zalrerex.sdk.event.OnVideoStatusChangeListener

/**
 * Told of the playback video's status changes; they are only logged, under the view's tag like the
 * player's other listeners.
 */
class VideoStatusListener(private val view: HCPLivePlaybackView, private val kind: Int) : OnVideoStatusChangeListener {
    override fun onVideoStatusChange(note: Int, s: String?) {
        Log.i("HCPLivePlaybackView", "setOnVideoStatusChangeListener: note=$note s=$s")
    }
}
