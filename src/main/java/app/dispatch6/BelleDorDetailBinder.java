/*
 * Routes RxJava emissions to the views of one BelleDor detail screen, with the int kind fixed at
 * construction choosing the action. Kind 0 reads the emitted value as a video URL and loads it
 * into the player view. Any other kind ignores the value and ends the pull-to-refresh animation.
 */
package app.dispatch6;

import com.pelneto.yasibro.databinding.ActivityBelleDorDetailBinding;
import com.pelneto.yasibro.modules.component.video_player.HCPVideoPlayerView;
import com.pelneto.yasibro.modules.vip_right.oral_video.controllers.BelleDorDetailActivity;

import ui.base.BaseActivity;
import io.reactivex.rxjava3.functions.Consumer;
import app.text.StringUtils;

public final class BelleDorDetailBinder extends Object implements Consumer {

    public final int kind;

    public final BelleDorDetailActivity activity;

    public BelleDorDetailBinder(BelleDorDetailActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        // Only kind 0 has its own branch; kind 1 or any other value takes the default branch.
        switch (this.kind) {
            case 0: {
                BaseActivity belleDorDetailActivity = this.activity;
                String url = (String) obj;
                // An empty URL skips loadVideo, so the player is not called at all for that
                // emission.
                if (!StringUtils.isEmpty(url)) {
                    HCPVideoPlayerView videoPlayerView = ((ActivityBelleDorDetailBinding) belleDorDetailActivity.getBinding()).videoPlayerView;
                    videoPlayerView.loadVideo(url, null);
                }
                return;
            }
            default: {
                // The emitted value is never read here; any emission is enough to finish the
                // refresh.
                BaseActivity belleDorDetailActivity = this.activity;
                ((ActivityBelleDorDetailBinding) belleDorDetailActivity.getBinding()).smartRefreshLayout.finishRefresh();
                return;
            }
        }
    }
}
