/*
 * Reacts to gesture streams of an HCPLivePlaybackView, with the kind argument choosing the branch.
 * Kind 0 takes a Boolean. On true it records the top activity's window brightness in
 * baseBrightness and shows the brightness indicator, and on false it hides the indicator. Any
 * other kind takes an Integer offset during a progress scroll. It adds the offset to the time
 * where the scroll began, clamps the result to 0 through the total, and redraws the progress bar.
 */
package app.live.consumers;

import com.pelneto.yasibro.modules.lesson.live.views.HCPLivePlaybackView;

import kotlin.jvm.internal.Intrinsics;

public final class BrightnessProgressConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int kind;
    public final HCPLivePlaybackView view;

    public BrightnessProgressConsumer(HCPLivePlaybackView view, int kind) {
        this.kind = kind;
        this.view = view;
    }


    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                HCPLivePlaybackView view = this.view;
                int brightnessMarker = HCPLivePlaybackView.initMarker;
                Intrinsics.checkNotNullParameter(view, "this$0");
                Intrinsics.checkNotNullExpressionValue((Boolean) obj, "it");
                if (((Boolean) obj).booleanValue()) {
                    // The brightness is captured when the flag turns true. If getTopActivity
                    // returned null, this line would throw.
                    view.baseBrightness = com.blankj.utilcode.util.BrightnessUtils.getWindowBrightness(com.blankj.utilcode.util.ActivityUtils.getTopActivity().getWindow());
                    // 0 is View.VISIBLE, and 8 (below) is View.GONE, so a hidden indicator takes
                    // no layout space.
                    view.getBinding().brightnessProgressView.setVisibility(0);
                    return;
                }
                view.getBinding().brightnessProgressView.setVisibility(8);
                return;
            default:
                HCPLivePlaybackView playbackView = this.view;
                Integer num = (Integer) obj;
                int progressMarker = HCPLivePlaybackView.initMarker;
                Intrinsics.checkNotNullParameter(playbackView, "this$0");
                // Offsets are ignored unless the scrolling subject currently holds TRUE. A null or
                // false value does nothing.
                if (Intrinsics.areEqual(playbackView.getBinding().changeProgressView.getScrollingSubject().getValue(), Boolean.TRUE)) {
                    int startProgress = playbackView.getChangeVideoProgressFirstCurrentTime();
                    Intrinsics.checkNotNullExpressionValue(num, "it");
                    // The offset is relative to the time at scroll start, not to the last step.
                    // For example, start 30 with offset -50 gives -20, which is clamped to 0.
                    // Start 30 with offset 100 and total 90 gives 130, which is clamped to 90.
                    int intValue = num.intValue() + startProgress;
                    playbackView.setChangeVideoProgressCurrentTime(intValue);
                    // When clamping happens, the setter runs twice: first with the raw value and
                    // then with the bound.
                    if (intValue < 0) {
                        playbackView.setChangeVideoProgressCurrentTime(0);
                    }
                    int seekProgress = playbackView.getChangeVideoProgressCurrentTime();
                    int maxProgress = playbackView.getChangeVideoProgressFirstTotalTime();
                    if (seekProgress > maxProgress) {
                        playbackView.setChangeVideoProgressCurrentTime(maxProgress);
                    }
                    // The bar is given the clamped time and the total captured at scroll start.
                    playbackView.getBinding().videoProgressView.updateProgress(playbackView.getChangeVideoProgressCurrentTime(), playbackView.getChangeVideoProgressFirstTotalTime());
                    return;
                }
                return;
        }
    }
}
