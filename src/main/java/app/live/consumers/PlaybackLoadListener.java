/*
 * Drives the loading hint of an HCPLivePlaybackView from player load-state callbacks. Every state
 * is logged. State 701 sets the hint text and shows the hint, state 702 hides it, and any other
 * state is only logged.
 */
package app.live.consumers;

import android.util.Log;

import com.pelneto.yasibro.modules.lesson.live.views.HCPLivePlaybackView;
import com.zalrerex.sdk.event.OnPlayerLoadStateChangeListener;

import kotlin.jvm.internal.Intrinsics;

public final class PlaybackLoadListener implements OnPlayerLoadStateChangeListener {
    public final HCPLivePlaybackView view;

    public PlaybackLoadListener(HCPLivePlaybackView view) {
        this.view = view;
    }

    @Override
    public final void onPlayerLoadStateChange(int state) {
        HCPLivePlaybackView view = this.view;
        int initMarker = HCPLivePlaybackView.initMarker;
        Intrinsics.checkNotNullParameter(view, "this$0");
        Log.i("HCPLivePlaybackView", "setOnPlayerLoadStateChangeListener: it=" + state);
        if (state != 701) {
            if (state == 702) {
                Log.i("HCPLivePlaybackView", "setOnPlayerLoadStateChangeListener 缓冲结束");
                // 8 is View.GONE, so the hint stops taking space once state 702 arrives.
                view.getBinding().hintTextView.setVisibility(8);
                return;
            }
            return;
        }
        Log.i("HCPLivePlaybackView", "setOnPlayerLoadStateChangeListener 缓冲开始");
        // The text is set before the view is made visible.
        view.getBinding().hintTextView.setText("正在加载中..");
        view.getBinding().hintTextView.setVisibility(0);
    }
}
