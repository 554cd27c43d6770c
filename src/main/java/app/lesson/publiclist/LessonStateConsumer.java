/*
 * Drives the video player and the lesson state button of PublicLessonDetailActivity from RxJava
 * values, with the kind fixed at construction choosing the handler. Kind 0 hands a non-blank
 * string to the player. Any other kind, on each trigger, reads the view model's current living
 * state and maps its ordinal through SwitchMaps.lessonLivingStateMap to a case index from 1 to 4.
 * That index sets the info layout's visibility and the button's text, color and background, and
 * index 1 also depends on the appointment state. State is read only when a trigger arrives, so a
 * trigger must follow any state change for the button to catch up.
 */
package app.lesson.publiclist;

import android.graphics.Color;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.databinding.ActivityPublicLessonDetailBinding;
import com.pelneto.yasibro.modules.lesson.main.models.LessonLivingState;
import com.pelneto.yasibro.modules.lesson.recommend.controllers.PublicLessonDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LessonStateConsumer implements io.reactivex.rxjava3.functions.Consumer {
    // Selects which branch of accept handles the value
    public final int kind;

    public LessonStateConsumer(PublicLessonDetailActivity publicLessonDetailActivity, int kind) {
        this.kind = kind;
        this.activity = publicLessonDetailActivity;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        // Kind 0 takes a String for the player. Every other kind takes an kotlin.Unit value, which is
        // only a trigger and is never read.
        switch (this.kind) {
            case 0: {
                PublicLessonDetailActivity publicLessonDetailActivity = this.activity;
                String str = (String) obj;
                int initialValue = PublicLessonDetailActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(publicLessonDetailActivity, "this$0");
                // A null string fails here, before isBlank is reached.
                Intrinsics.checkNotNullExpressionValue(str, "it");
                // The player receives the string only when it is not blank.
                // Otherwise the player keeps whatever data it already had.
                if (!kotlin.text.StringsKt.isBlank(str)) {
                    publicLessonDetailActivity.getBinding2().styledPlayerView.setData(str);
                    return;
                }
                return;
            }
            default: {
                PublicLessonDetailActivity publicLessonDetailActivity = this.activity;
                kotlin.Unit unit = (kotlin.Unit) obj;
                int initialValue = PublicLessonDetailActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(publicLessonDetailActivity, "this$0");
                // 8 is View.GONE. The info layout starts hidden so any index without a branch
                // leaves it hidden, and only indexes 1 and 2 set it back to 0, View.VISIBLE.
                publicLessonDetailActivity.getBinding2().lessonInfoConstraintLayout.setVisibility(8);
                // This stays -1 when there is no living state yet, which matches no branch, so the
                // method ends with only the layout hidden and the button unchanged.
                int stateIndex = -1;
                LessonLivingState livingState = publicLessonDetailActivity.getViewModel().livingState.getValue();
                if (livingState != null) {
                    stateIndex = PublicLessonDetailActivity.SwitchMaps.lessonLivingStateMap[livingState.ordinal()];
                }
                // The nested checks handle index 4 innermost and index 1 last; indexes 4 and 3
                // keep the layout hidden, while 2 and 1 show it.
                if (stateIndex != 1) {
                    if (stateIndex != 2) {
                        if (stateIndex != 3) {
                            if (stateIndex == 4) {
                                publicLessonDetailActivity.getBinding2().lessonInfoConstraintLayout.setVisibility(8);
                                publicLessonDetailActivity.getBinding2().lessonStateTextView.setBackgroundResource(R.drawable.bg_lesson_state_0341);
                                // Index 4 shows the replay label in blue on its own background.
                                publicLessonDetailActivity.getBinding2().lessonStateTextView.setText("看回放");
                                publicLessonDetailActivity.getBinding2().lessonStateTextView.setTextColor(Color.parseColor("#0096FF"));
                                return;
                            }
                            return;
                        }
                        publicLessonDetailActivity.getBinding2().lessonInfoConstraintLayout.setVisibility(8);
                        publicLessonDetailActivity.getBinding2().lessonStateTextView.setBackgroundResource(R.drawable.bg_lesson_state_033f);
                        // Index 3 shows the ended label in grey.
                        publicLessonDetailActivity.getBinding2().lessonStateTextView.setText("已结束");
                        publicLessonDetailActivity.getBinding2().lessonStateTextView.setTextColor(Color.parseColor("#8E95A3"));
                        return;
                    }
                    publicLessonDetailActivity.getBinding2().lessonInfoConstraintLayout.setVisibility(0);
                    publicLessonDetailActivity.getBinding2().lessonStateTextView.setBackgroundResource(R.drawable.bg_lesson_state_0340);
                    // Index 2 shows the go-to-class label in white.
                    publicLessonDetailActivity.getBinding2().lessonStateTextView.setText("去上课");
                    publicLessonDetailActivity.getBinding2().lessonStateTextView.setTextColor(Color.parseColor("#FFFFFF"));
                    return;
                }
                publicLessonDetailActivity.getBinding2().lessonInfoConstraintLayout.setVisibility(0);
                // The appointment state is read once here rather than observed, so it is only as
                // current as the moment this trigger arrives.
                if (publicLessonDetailActivity.getViewModel().appointmentViewModel.getAppointState().getValue().isAppointed()) {
                    publicLessonDetailActivity.getBinding2().lessonStateTextView.setBackgroundResource(R.drawable.bg_lesson_state_033e);
                    // An existing booking shows the grey booked label.
                    publicLessonDetailActivity.getBinding2().lessonStateTextView.setText("已预约");
                    publicLessonDetailActivity.getBinding2().lessonStateTextView.setTextColor(Color.parseColor("#B5B6BA"));
                    return;
                }
                publicLessonDetailActivity.getBinding2().lessonStateTextView.setBackgroundResource(R.drawable.bg_lesson_state_0343);
                // With no booking yet, the button shows the white booking prompt.
                publicLessonDetailActivity.getBinding2().lessonStateTextView.setText("我要预约");
                publicLessonDetailActivity.getBinding2().lessonStateTextView.setTextColor(Color.parseColor("#FFFFFF"));
                return;
            }
        }
    }

    public final PublicLessonDetailActivity activity;
}
