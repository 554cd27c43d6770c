package playback

import android.view.View
import com.pelneto.yasibro.modules.lesson.live.views.BjyVideoPlayerView
import util.time.DateFormatter as TimeFormatter

/**
 * Playing-time listeners of the vendor video player (IBJYVideoPlayer.addOnPlayingTimeChangeListener),
 * told apart by kind. The vendor player is a stand-in (stubs/) that takes listeners as plain Objects and
 * never calls them, so this implements no vendor interface; onPlayingTimeChange is the call the vendor
 * makes, with the times in seconds (the unit the view's bars and labels use).
 * 1 - the lesson video player view: both seek bars and the time labels follow the playing time, except
 *     while the user drags a bar (the seek-time hint is shown only then).
 * The tree names no other kind.
 */
class PlayingTimeListener(private val view: BjyVideoPlayerView, private val kind: Int) {

    fun onPlayingTimeChange(currentTime: Int, duration: Int) {
        when (kind) {
            1 -> {
                val binding = view.binding
                if (binding.seekTimeTextView.visibility == View.VISIBLE) return
                binding.seekBar.max = duration
                binding.seekBar.progress = currentTime
                binding.landScapeSeekBar.max = duration
                binding.landScapeSeekBar.progress = currentTime
                binding.videoPlayTimeTextView.text = TimeFormatter.formatTime(currentTime)
                binding.videoPlayTimeLandScapeTextView.text = TimeFormatter.formatTime(currentTime)
                binding.videoDurationTimeLandScapeTextView.text = TimeFormatter.formatTime(duration)
            }
        }
    }
}
