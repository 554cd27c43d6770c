/*
 * Applies two playback-screen streams to the views of a LessonPlaybackActivity, with caseIndex
 * choosing the branch: 0 expects a String teacher name written to both name views, and any other
 * index expects a Boolean camera flag.
 */
package lesson.live.callbacks;

import com.pelneto.yasibro.databinding.ActivityLessonPlaybackBinding;
import com.pelneto.yasibro.databinding.HCPLivePlaybackViewBinding;
import com.pelneto.yasibro.modules.lesson.live.controllers.LessonPlaybackActivity;

import io.reactivex.rxjava3.functions.Consumer;

public final class LessonPlaybackCameraConsumer implements Consumer {
    // Selects which observer branch of accept() this instance runs.
    public final int caseIndex;
    public final LessonPlaybackActivity activity;

    public LessonPlaybackCameraConsumer(LessonPlaybackActivity lessonPlaybackActivity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = lessonPlaybackActivity;
    }

    @Override
    public final void accept(Object obj) {
        int index = this.caseIndex;
        if (index == 0) {
            LessonPlaybackActivity lessonPlaybackActivity = this.activity;
            String teacherName = (String) obj;
            int defaultIndex = LessonPlaybackActivity.DEFAULT_INDEX;
            lessonPlaybackActivity.getBinding2().teacherNameTextView.setText(teacherName);
            lessonPlaybackActivity.getBinding2().hcpLivePlaybackView.getBinding().teacherNameTextView.setText(teacherName);
        } else {
            LessonPlaybackActivity lessonPlaybackActivity = this.activity;
            // A false flag uses INVISIBLE rather than GONE, so cameraCardView keeps its layout
            // space while hidden; the flag is then passed to hcpLivePlaybackView in both cases so
            // its own camera state matches, and a null flag would throw on unboxing.
            Boolean bool = (Boolean) obj;
            int defaultIndex = LessonPlaybackActivity.DEFAULT_INDEX;
            if (bool.booleanValue()) {
                lessonPlaybackActivity.getBinding2().cameraCardView.setVisibility(0);
            } else {
                lessonPlaybackActivity.getBinding2().cameraCardView.setVisibility(4);
            }
            lessonPlaybackActivity.getBinding2().hcpLivePlaybackView.setCameraIsShow(bool.booleanValue());
        }
    }
}
