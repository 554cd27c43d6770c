package player

import com.pelneto.yasibro.modules.lesson.live.views.BjyVideoPlayerView

/**
 * Player-status listener of the lesson video player (IBJYVideoPlayer.addOnPlayerStatusChangeListener).
 * The vendor player is a stand-in (stubs/) that takes listeners as plain Objects and never calls them,
 * so this implements no vendor interface; onStatusChange is the call the vendor makes.
 * Each status change puts both play buttons (portrait and landscape) in step with the player.
 */
class PlayerStatusListener(private val view: BjyVideoPlayerView) {

    fun onStatusChange(status: Any?) {
        val playing = view.videoPlayer.isPlaying
        view.binding.bottomPlayImageView.isSelected = playing
        view.binding.bottomPlayLandScapeImageView.isSelected = playing
    }
}
