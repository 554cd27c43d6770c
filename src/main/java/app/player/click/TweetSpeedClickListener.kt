/*
 * Sets a fixed speed on a TweetDetailVideoPlayerView when a speed option is clicked, then shows
 * the label and hides the list, debounced through the app-wide lastClickTime.
 */
package app.player.click

import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.modules.component.video_player.TweetDetailVideoPlayerView

class TweetSpeedClickListener(
    clickTime: Long,
    val view: View,
    val playerView: TweetDetailVideoPlayerView,
    val speed: Float
) : View.OnClickListener {
    override fun onClick(v: View?) {
        Tracker.onClick(v)
        val currentTime = System.currentTimeMillis()
        // Accepted only if over 300 ms since the last accepted click anywhere, or the view is
        // Checkable.
        if (currentTime - AppApplication.lastClickTime > 300 || view is Checkable) {
            AppApplication.lastClickTime = currentTime
            playerView.player.setPlaybackSpeed(speed)
            // Label is "X" plus the Float's text, so 1.5f shows "X1.5" and 1f shows "X1.0".
            playerView.binding.speedTextView.text = "X${speed}"
            playerView.binding.speedRecyclerView.visibility = View.GONE
        }
    }
}
