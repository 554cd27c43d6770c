/*
 * Shows or hides three views of the paid lesson detail screen from Boolean emissions, one view per
 * kind: kind 0 the material view, kind 1 the add-group view, and any other kind the past-time
 * image. The hidden state differs by view. The material view and the image become INVISIBLE and
 * keep their space, while the add-group view becomes GONE and gives its space up.
 */
package app.lesson.payed;

import com.pelneto.yasibro.databinding.ActivityPayedLessonDetailBinding;
import com.pelneto.yasibro.modules.lesson.payed.controllers.PayedLessonDetailActivity;

public final class PayedLessonDetailVisibilityConsumer implements io.reactivex.rxjava3.functions.Consumer {

    // selects which subscription of the activity this consumer serves
    public final int kind;

    public final PayedLessonDetailActivity activity;

    public PayedLessonDetailVisibilityConsumer(PayedLessonDetailActivity payedLessonDetailActivity, int kind) {
        this.kind = kind;
        this.activity = payedLessonDetailActivity;
    }

    @Override
    public final void accept(Object object) {
        // Kind 1 has its own case; kind 0 goes through the empty case 0 to the material view code
        // after the switch; anything else takes default.
        switch (this.kind) {
            default: {
                PayedLessonDetailActivity payedLessonDetailActivity = this.activity;
                Boolean visible = (Boolean) object;
                // false sets INVISIBLE (4), so views laid out against the image keep their place
                // when it hides.
                if (visible) {
                    ((ActivityPayedLessonDetailBinding) payedLessonDetailActivity.getBinding2()).pastTimeImageView.setVisibility(0);
                } else {
                    ((ActivityPayedLessonDetailBinding) payedLessonDetailActivity.getBinding2()).pastTimeImageView.setVisibility(4);
                }
                return;
            }
            case 1: {
                PayedLessonDetailActivity payedLessonDetailActivity = this.activity;
                Boolean visible = (Boolean) object;
                // false sets GONE (8), which removes the view from the layout.
                if (visible) {
                    ((ActivityPayedLessonDetailBinding) payedLessonDetailActivity.getBinding2()).addGroupTextView.setVisibility(0);
                } else {
                    ((ActivityPayedLessonDetailBinding) payedLessonDetailActivity.getBinding2()).addGroupTextView.setVisibility(8);
                }
                return;
            }
            case 0:
        }
        PayedLessonDetailActivity payedLessonDetailActivity = this.activity;
        Boolean visible = (Boolean) object;
        if (visible) {
            ((ActivityPayedLessonDetailBinding) payedLessonDetailActivity.getBinding2()).materialTextView.setVisibility(0);
        } else {
            ((ActivityPayedLessonDetailBinding) payedLessonDetailActivity.getBinding2()).materialTextView.setVisibility(4);
        }
    }
}
