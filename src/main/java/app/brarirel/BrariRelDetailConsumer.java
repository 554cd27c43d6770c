package app.brarirel;

import ui.base.BaseActivity;

import com.pelneto.yasibro.databinding.ActivityBrariRelDetailBinding;
import com.pelneto.yasibro.modules.vip_right.vip_lesson.controllers.BrariRelDetailActivity;


import io.reactivex.rxjava3.functions.Consumer;

public final class BrariRelDetailConsumer implements Consumer {
    public final BrariRelDetailActivity activity;
    public final int kind;

    public BrariRelDetailConsumer(BrariRelDetailActivity brariRelDetailActivity, int kind) {
        this.kind = kind;
        this.activity = brariRelDetailActivity;
    }

    @Override
    public final void accept(Object value) {
        // kind 0 loads the video, any other kind ends the refresh
        switch (this.kind) {
            default: {
                // The value is ignored for every kind except 0; only the refresh layout is
                // touched.
                BaseActivity baseActivity = this.activity;
                ((ActivityBrariRelDetailBinding)baseActivity.getBinding2()).smartRefreshLayout.finishRefresh();
                return;
            }
            case 0: 
        }
        BrariRelDetailActivity detailActivity = this.activity;
        // Kind 0 expects a String; any other type throws ClassCastException.
        String videoUrl = (String)value;
        // The player gets the url only when isBlank returns false for it; otherwise the current
        // video stays. The view model's lastPosition is passed along with the url.
        if (!kotlin.text.StringsKt.isBlank(videoUrl)) {
            detailActivity.getBinding2().videoPlayerView.loadVideo(videoUrl, detailActivity.getViewModel().getLastPosition());
        }
    }
}
