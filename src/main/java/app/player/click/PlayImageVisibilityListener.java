/*
 * Copies the player controller's visibility onto the player view's play image, so the image
 * appears and disappears whenever the controller does.
 */
package app.player.click;

import com.pelneto.yasibro.modules.component.video_player.HCPVideoPlayerView;
import com.google.android.exoplayer2.ui.StyledPlayerView;

public final class PlayImageVisibilityListener implements StyledPlayerView.ControllerVisibilityListener {
    public final HCPVideoPlayerView playerView;

    @Override
    public final void onVisibilityChanged(int visibility) {
        HCPVideoPlayerView playerView = this.playerView;
        int flags = HCPVideoPlayerView.DEFAULT_FLAGS;
        // The visibility value is passed through unchanged, so VISIBLE, INVISIBLE or GONE from the
        // controller is applied to the image as is.
        playerView.getPlayImageView().setVisibility(visibility);
    }

    public PlayImageVisibilityListener(HCPVideoPlayerView playerView) {
        this.playerView = playerView;
    }
}
