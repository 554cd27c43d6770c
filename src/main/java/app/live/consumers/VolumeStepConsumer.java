/*
 * Handles timed and gesture events for an HCPLivePlaybackView, with the kind argument choosing the
 * branch. Kind 0 counts Long ticks in the view's idle counter and hides the controls once the
 * count passes tickLimit. Any other kind takes an Integer offset during a volume scroll. It adds
 * the offset to startVolume, which VolumeVisibilityConsumer records when the scroll begins, and
 * clamps the result to the stream's range before setting it.
 */
package app.live.consumers;

import com.pelneto.yasibro.modules.lesson.live.views.HCPLivePlaybackView;

import kotlin.jvm.internal.Intrinsics;

public final class VolumeStepConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int kind;
    public final HCPLivePlaybackView view;

    public VolumeStepConsumer(HCPLivePlaybackView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                HCPLivePlaybackView view = this.view;
                Long tick = (Long) obj;
                int tickMarker = HCPLivePlaybackView.initMarker;
                Intrinsics.checkNotNullParameter(view, "this$0");
                // The counter grows on every tick and is not reset here. With tickLimit 5,
                // the controls hide on tick 6 and again on every later tick.
                int count = view.getIdleCounter() + 1;
                view.setIdleCounter(count);
                int limit = view.tickLimit;
                if (count > limit) {
                    view.hideControls();
                    return;
                }
                return;
            default:
                HCPLivePlaybackView playbackView = this.view;
                Integer num = (Integer) obj;
                int volumeMarker = HCPLivePlaybackView.initMarker;
                Intrinsics.checkNotNullParameter(playbackView, "this$0");
                // Offsets apply only while the volume scrolling subject holds TRUE.
                if (Intrinsics.areEqual(playbackView.getBinding().changeVolumeView.getScrollingSubject().getValue(), Boolean.TRUE)) {
                    int startVolume = playbackView.startVolume;
                    Intrinsics.checkNotNullExpressionValue(num, "it");
                    // For example, with minimum 0 and maximum 15, start 5 with offset 20 gives 25
                    // and is set to 15, while offset -10 gives -5 and is set to 0.
                    int intValue = num.intValue() + startVolume;
                    int minVolume = com.blankj.utilcode.util.VolumeUtils.getMinVolume(3);
                    // Values equal to a bound are also replaced by that bound, which leaves them
                    // unchanged.
                    if (intValue <= minVolume) {
                        intValue = com.blankj.utilcode.util.VolumeUtils.getMinVolume(3);
                    } else {
                        int maxVolume = com.blankj.utilcode.util.VolumeUtils.getMaxVolume(3);
                        if (intValue >= maxVolume) {
                            intValue = com.blankj.utilcode.util.VolumeUtils.getMaxVolume(3);
                        }
                    }
                    // The flags argument is 0, so this call asks for no system volume UI.
                    com.blankj.utilcode.util.VolumeUtils.setVolume(3, intValue, 0);
                    playbackView.getBinding().volumeProgressView.getData();
                    return;
                }
                return;
        }
    }
}
