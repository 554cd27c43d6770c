/*
 * Applies one chosen playback speed to an HCPVideoPlayerView when a speed list item is clicked,
 * using a 300 ms debounce shared app-wide through AppApplication.lastClickTime.
 */
package app.player.click

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.modules.component.video_player.HCPVideoPlayerView

class SpeedItemClickListener(
    clickTime: Long,
    val view: View,
    val playerView: HCPVideoPlayerView,
    val speedIndex: Int,
    val speedTextView: TextView
) : View.OnClickListener {
    override fun onClick(v: View?) {
        Tracker.onClick(v)
        val currentTime = System.currentTimeMillis()
        // Clicks within 300 ms of the last accepted click are dropped unless the view is
        // Checkable; last 1000, now 1250 is ignored, now 1301 passes.
        if (currentTime - AppApplication.lastClickTime > 300 || view is Checkable) {
            AppApplication.lastClickTime = currentTime
            playerView.binding.styledPlayerView.player?.setPlaybackSpeed(playerView.speedValues[speedIndex])
            playerView.binding.speedRecyclerView.visibility = View.GONE
            // Copies this item's label into the header so it matches the applied speed.
            playerView.speedTextView.text = speedTextView.text
        }
    }
}
