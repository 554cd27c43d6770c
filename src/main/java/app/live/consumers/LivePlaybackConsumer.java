/*
 * One Rx consumer class serves three handlers for a playback view, chosen by the caseId fixed at
 * construction: 0 refreshes the seek bars and time labels, 1 handles the start and end of a
 * progress drag, and any other id toggles pause and resume. Cases 0 and 1 read the position from
 * HtSdk and the duration from PlaybackInfo, both truncated to int. Case 1 stores the drag's
 * starting position on the view when the drag starts, and when it ends it seeks to the value then
 * held in changeVideoProgressCurrentTime.
 */
package app.live.consumers;

import com.pelneto.yasibro.databinding.HCPLivePlaybackViewBinding;
import com.pelneto.yasibro.modules.lesson.live.views.HCPLivePlaybackView;
import com.zalrerex.sdk.HtSdk;
import com.zalrerex.sdk.module.PlaybackInfo;
import util.time.DateFormatter;

public final class LivePlaybackConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int caseId;
    public final HCPLivePlaybackView view;

    public LivePlaybackConsumer(HCPLivePlaybackView hCPLivePlaybackView, int caseId) {
        this.caseId = caseId;
        this.view = hCPLivePlaybackView;
    }

    @Override
    public final void accept(Object obj) {
        // caseId picks the handler, and any value other than 0 or 1 falls through to the pause and
        // resume toggle.
        switch (this.caseId) {
            case 0: {
                HCPLivePlaybackView hCPLivePlaybackView = this.view;
                int i2 = HCPLivePlaybackView.INITIAL_VALUE;
                // Update progress only while the user is not dragging the seek bar
                if (hCPLivePlaybackView.getBinding().seekBar.getMax() > 0 && !hCPLivePlaybackView.isSeeking()) {
                    // Position and duration are cast to int so they fit the seek bar's int
                    // progress and the formatter's argument.
                    int currentTime = (int) HtSdk.getInstance().getVideoCurrentTime();
                    int duration = (int) PlaybackInfo.getInstance().getDurationLong();
                    hCPLivePlaybackView.getBinding().seekBar.setProgress(currentTime);
                    DateFormatter formatter = DateFormatter.INSTANCE;
                    String currentText = formatter.formatTime(currentTime);
                    String durationText = formatter.formatTime(duration);
                    // The portrait label joins both texts with a slash, while the landscape layout
                    // below puts current time and duration in separate labels.
                    String playTimeText = currentText + "/" + durationText;
                    hCPLivePlaybackView.getBinding().videoPlayTimeTextView.setText(playTimeText);
                    hCPLivePlaybackView.getBinding().landScapeSeekBar.setProgress(currentTime);
                    hCPLivePlaybackView.getBinding().videoPlayTimeLandScapeTextView.setText(currentText);
                    hCPLivePlaybackView.getBinding().videoDurationTimeLandScapeTextView.setText(durationText);
                }
                return;
            }
            case 1: {
                HCPLivePlaybackView hCPLivePlaybackView = this.view;
                Boolean started = (Boolean) obj;
                int i2 = HCPLivePlaybackView.INITIAL_VALUE;
                // Unboxing means a null Boolean here would throw NullPointerException.
                if (started) {
                    // The start position becomes both the fixed reference and the running value,
                    // so a drag with no later change seeks back to the same spot.
                    hCPLivePlaybackView.setChangeVideoProgressFirstCurrentTime((int) HtSdk.getInstance().getVideoCurrentTime()); hCPLivePlaybackView.setChangeVideoProgressCurrentTime(hCPLivePlaybackView.getChangeVideoProgressFirstCurrentTime());
                    hCPLivePlaybackView.setChangeVideoProgressFirstTotalTime((int) PlaybackInfo.getInstance().getDurationLong());
                    hCPLivePlaybackView.getBinding().videoProgressView.updateProgress(hCPLivePlaybackView.getChangeVideoProgressFirstCurrentTime(), hCPLivePlaybackView.getChangeVideoProgressFirstTotalTime());
                    // 0 is View.VISIBLE; 8 in the else branch is View.GONE.
                    hCPLivePlaybackView.getBinding().videoProgressView.setVisibility(0);
                } else {
                    hCPLivePlaybackView.getBinding().videoProgressView.setVisibility(8);
                    // The seek is issued only when the drag ends, not while it is in progress.
                    HtSdk.getInstance().playbackSeekTo(hCPLivePlaybackView.getChangeVideoProgressCurrentTime());
                }
                return;
            }
            default: {
                HCPLivePlaybackView hCPLivePlaybackView = this.view;
                int i2 = HCPLivePlaybackView.INITIAL_VALUE;
                // Any toggle resets the idle counter; status 1 resumes playback and every other
                // status pauses it.
                hCPLivePlaybackView.setIdleCounter(0);
                if (hCPLivePlaybackView.htSdk.getVideoCurrentStatus() == 1) {
                    hCPLivePlaybackView.htSdk.playbackResume();
                    return;
                } else {
                    hCPLivePlaybackView.htSdk.playbackPause();
                    return;
                }
            }
        }
    }
}
