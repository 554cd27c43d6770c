/*
 * Serves two subscriptions of the lesson appraisal screen, picked by kind: kind 0 closes the
 * activity whenever any value arrives, and every other kind copies an emitted string into the
 * appraisal text field.
 */
package app.lesson.payed;

import com.pelneto.yasibro.databinding.ActivityPayedLessonAppraiseBinding;
import com.pelneto.yasibro.modules.lesson.payed.controllers.PayedLessonAppraiseActivity;

public final class PayedLessonAppraiseConsumer implements io.reactivex.rxjava3.functions.Consumer {

    // selects which subscription of the activity this consumer serves
    public final int kind;

    public final PayedLessonAppraiseActivity activity;

    public PayedLessonAppraiseConsumer(PayedLessonAppraiseActivity payedLessonAppraiseActivity, int kind) {
        this.kind = kind;
        this.activity = payedLessonAppraiseActivity;
    }

    @Override
    public final void accept(Object object) {
        // Kind 0 skips the default block by falling through the empty case 0 to finish(), and the
        // emitted value is not read on that path.
        switch (this.kind) {
            default: {
                PayedLessonAppraiseActivity payedLessonAppraiseActivity = this.activity;
                String text = (String) object;
                ((ActivityPayedLessonAppraiseBinding) payedLessonAppraiseActivity.getBinding2()).editText.setText(text);
                return;
            }
            case 0:
        }
        this.activity.finish();
    }
}
