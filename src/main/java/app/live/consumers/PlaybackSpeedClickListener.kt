/*
 * Click handler for one playback speed choice. After the shared 300 ms click filter, it sets the
 * SDK's playback speed, writes that speed into both speed labels, and hides both speed picker
 * lists.
 */
package app.live.consumers

import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.modules.lesson.live.views.HCPLivePlaybackView

class PlaybackSpeedClickListener(clickInterval: Long, private val view: View, private val playbackView: HCPLivePlaybackView, private val speed: Float) : View.OnClickListener {
    override fun onClick(v: View?) {
        Tracker.onClick(v)
        // ignore repeated clicks within 300 ms
        val currentTime = System.currentTimeMillis()
        // The filter checks the constructor's view, not the clicked v; a Checkable view bypasses
        // it, and the timestamp is shared app-wide.
        if (currentTime - AppApplication.lastClickTime > 300L || view is Checkable) {
            AppApplication.lastClickTime = currentTime
            playbackView.htSdk.setPlaybackPlaySpeed(speed)
            // Float formatting gives X1.5 for 1.5f and X1.0 for 1f.
            playbackView.binding.speedTextView.text = "X$speed"
            playbackView.binding.speedLandScapeTextView.text = "X$speed"
            playbackView.binding.speedRecyclerView.visibility = View.GONE
            playbackView.binding.speedLandScapeRecyclerView.visibility = View.GONE
        }
    }
}
