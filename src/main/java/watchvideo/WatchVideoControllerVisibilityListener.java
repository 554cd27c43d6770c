/*
 * Receives a StyledPlayerView's controller visibility changes and copies each value onto the watch
 * video activity's back button, so the two appear and disappear together.
 */
package watchvideo;

import kotlin.jvm.internal.Intrinsics;

import com.pelneto.yasibro.modules.component.watch_video.WatchVideoActivity;
import com.google.android.exoplayer2.ui.StyledPlayerView;

public final class WatchVideoControllerVisibilityListener implements StyledPlayerView.ControllerVisibilityListener {
    public final WatchVideoActivity activity;

    public WatchVideoControllerVisibilityListener(WatchVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onVisibilityChanged(int visibility) {
        WatchVideoActivity this$0 = this.activity;
        int defaultInt = WatchVideoActivity.DEFAULT_INT;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The back button follows the player controller's visibility
        this$0.getBinding().backImageView.setVisibility(visibility);
    }
}
