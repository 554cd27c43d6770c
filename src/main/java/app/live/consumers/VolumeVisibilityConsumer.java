/*
 * Reacts to playback signals on an HCPLivePlaybackView, with the kind argument choosing the
 * branch. Kind 0 takes a Unit and pauses playback through htSdk, ignoring any exception. Any other
 * kind takes a Boolean volume-gesture state. On true it records the current volume in startVolume,
 * which VolumeStepConsumer adds its offsets to, and shows the volume indicator; on false it hides
 * it.
 */
package app.live.consumers;

import com.pelneto.yasibro.modules.lesson.live.views.HCPLivePlaybackView;

import kotlin.jvm.internal.Intrinsics;

public final class VolumeVisibilityConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int kind;
    public final HCPLivePlaybackView view;

    public VolumeVisibilityConsumer(HCPLivePlaybackView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                HCPLivePlaybackView view = this.view;
                kotlin.Unit unit = (kotlin.Unit) obj;
                int pauseMarker = HCPLivePlaybackView.initMarker;
                Intrinsics.checkNotNullParameter(view, "this$0");
                try {
                    // An exception from the SDK is swallowed, so a failed pause leaves the stream
                    // untouched without an error.
                    view.htSdk.playbackPause();
                    return;
                } catch (Exception ignored) {
                    return;
                }
            default:
                HCPLivePlaybackView playbackView = this.view;
                Boolean bool = (Boolean) obj;
                int volumeMarker = HCPLivePlaybackView.initMarker;
                Intrinsics.checkNotNullParameter(playbackView, "this$0");
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                if (bool.booleanValue()) {
                    // This must run before any offsets arrive; otherwise steps would be measured
                    // from a stale base.
                    playbackView.startVolume = com.blankj.utilcode.util.VolumeUtils.getVolume(3);
                    playbackView.getBinding().volumeProgressView.setVisibility(0);
                    playbackView.getBinding().volumeProgressView.getData();
                    return;
                }
                playbackView.getBinding().volumeProgressView.setVisibility(8);
                return;
        }
    }
}
