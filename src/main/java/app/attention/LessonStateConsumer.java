/*
 * Updates a lesson cell from RxJava emissions, with the branch set at construction choosing the
 * job. Branch 0 writes the emitted string into the time text view. Any other branch ignores the
 * emitted value and rereads the living state from the cell's view model to restyle the state
 * label. Each state case sets the label's background drawable, text and text color together, so no
 * styling from an earlier state is left behind when the state changes.
 */
package app.attention;

import android.graphics.Color;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.modules.lesson.main.models.LessonLivingState;

import io.reactivex.rxjava3.functions.Consumer;

public final class LessonStateConsumer implements Consumer {

    public final int branch;
    public final TeacherGarsaNoCell owner;

    public LessonStateConsumer(TeacherGarsaNoCell owner, int branch) {
        this.branch = branch;
        this.owner = owner;
    }

    @Override
    public final void accept(Object data) {
        switch (branch) {
            case 0:
                String it = (String) data;
                owner.getBinding().timeTextView.setText(it);
                break;

            default:
                // The state comes from the view model's LiveData, not from data, so this branch
                // only needs an emission as a signal to refresh.
                LessonLivingState state = owner.getVm().getLivingState().getValue();
                // no state yet: leave the view unchanged
                if (state == null) {
                    break;
                }
                // A state with no matching case leaves the label as it was.
                switch (state) {
                    // Before the lesson starts, the label depends on a second source, the
                    // appointment model. When isAppointed() holds, the label gets the 033e
                    // background with its own text and color; otherwise it gets the 0343
                    // background with white text.
                    case unstart:
                        if (owner.getVm().getAppointmentModel().appointment.getValue().isAppointed()) {
                            owner.getBinding().lessonStateTextView.setBackgroundResource(R.drawable.bg_lesson_state_033e);
                            owner.getBinding().lessonStateTextView.setText("已预约");
                            owner.getBinding().lessonStateTextView.setTextColor(Color.parseColor("#B5B6BA"));
                        } else {
                            owner.getBinding().lessonStateTextView.setBackgroundResource(R.drawable.bg_lesson_state_0343);
                            owner.getBinding().lessonStateTextView.setText("我要预约");
                            owner.getBinding().lessonStateTextView.setTextColor(Color.parseColor("#FFFFFF"));
                        }
                        break;
                    case living:
                        owner.getBinding().lessonStateTextView.setBackgroundResource(R.drawable.bg_lesson_state_0340);
                        owner.getBinding().lessonStateTextView.setText("去上课");
                        owner.getBinding().lessonStateTextView.setTextColor(Color.parseColor("#FFFFFF"));
                        break;
                    case playback:
                        owner.getBinding().lessonStateTextView.setBackgroundResource(R.drawable.bg_lesson_state_0341);
                        owner.getBinding().lessonStateTextView.setText("看回放");
                        owner.getBinding().lessonStateTextView.setTextColor(Color.parseColor("#0096FF"));
                        break;
                    case end:
                        owner.getBinding().lessonStateTextView.setBackgroundResource(R.drawable.bg_lesson_state_033f);
                        owner.getBinding().lessonStateTextView.setText("已结束");
                        owner.getBinding().lessonStateTextView.setTextColor(Color.parseColor("#8E95A3"));
                        break;
                }
                break;
        }

    }
}
