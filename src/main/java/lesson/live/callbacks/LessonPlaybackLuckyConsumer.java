/*
 * Drives the playback screen's lucky counter and product animation for a LessonPlaybackActivity:
 * caseIndex 0 expects an Integer count shown as text, and any other index expects a Long that
 * serves only as a trigger.
 */
package lesson.live.callbacks;

import com.pelneto.yasibro.databinding.ActivityLessonPlaybackBinding;
import com.pelneto.yasibro.databinding.HCPLivePlaybackViewBinding;
import com.pelneto.yasibro.modules.lesson.live.controllers.LessonPlaybackActivity;

import io.reactivex.rxjava3.functions.Consumer;

public final class LessonPlaybackLuckyConsumer implements Consumer {
    // Selects which observer branch of accept() this instance runs.
    public final int caseIndex;
    public final LessonPlaybackActivity activity;

    public LessonPlaybackLuckyConsumer(LessonPlaybackActivity lessonPlaybackActivity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = lessonPlaybackActivity;
    }

    @Override
    public final void accept(Object obj) {
        int index = this.caseIndex;
        if (index == 0) {
            LessonPlaybackActivity lessonPlaybackActivity = this.activity;
            Integer num = (Integer) obj;
            int defaultIndex = LessonPlaybackActivity.DEFAULT_INDEX;
            // String.valueOf turns 12 into "12", and a null Integer would display as "null" rather
            // than throw.
            lessonPlaybackActivity.getBinding2().receiveLuckyCountTextView.setText(String.valueOf(num));
        } else {
            LessonPlaybackActivity lessonPlaybackActivity = this.activity;
            // The Long's value is never read; each emission restarts the animation on both product
            // image views, the activity's and the one inside hcpLivePlaybackView, so they play
            // together.
            Long tick = (Long) obj;
            int defaultIndex = LessonPlaybackActivity.DEFAULT_INDEX;
            ((ActivityLessonPlaybackBinding) lessonPlaybackActivity.getBinding2()).productImageView.playAnimation();
            ((HCPLivePlaybackViewBinding) ((ActivityLessonPlaybackBinding) lessonPlaybackActivity.getBinding2()).hcpLivePlaybackView.getBinding()).productLandScapeImageView.playAnimation();
        }
    }
}
