package player

import com.google.android.exoplayer2.Player
import com.pelneto.yasibro.modules.lesson.live.views.NormalVideoPlayerView

/**
 * ExoPlayer listener of the normal lesson video player (NormalVideoPlayerActivity): both play buttons
 * (portrait and landscape) follow the player's playing state, as PlayerStatusListener does for the
 * vendor player of BjyVideoPlayerView.
 */
class PlayerEventListener(private val view: NormalVideoPlayerView) : Player.Listener {

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        view.binding.bottomPlayImageView.isSelected = isPlaying
        view.binding.bottomPlayLandScapeImageView.isSelected = isPlaying
    }
}
