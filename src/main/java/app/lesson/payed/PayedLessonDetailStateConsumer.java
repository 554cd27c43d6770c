/*
 * Maps two Boolean states onto the paid lesson detail screen, selected by kind. Kind 0 switches
 * the material view between a "materials received" label at half opacity and a "claim materials"
 * label at full opacity. Every other kind shows the attention service view only when the emitted
 * flag is false.
 */
package app.lesson.payed;

import com.pelneto.yasibro.databinding.ActivityPayedLessonDetailBinding;
import com.pelneto.yasibro.modules.lesson.payed.controllers.PayedLessonDetailActivity;

public final class PayedLessonDetailStateConsumer implements io.reactivex.rxjava3.functions.Consumer {

    // selects which subscription of the activity this consumer serves
    public final int kind;

    public final PayedLessonDetailActivity activity;

    public PayedLessonDetailStateConsumer(PayedLessonDetailActivity payedLessonDetailActivity, int kind) {
        this.kind = kind;
        this.activity = payedLessonDetailActivity;
    }

    @Override
    public final void accept(Object object) {
        // Kind 0 passes the empty case 0 and runs the material label code after the switch; other
        // kinds take default.
        switch (this.kind) {
            default: {
                PayedLessonDetailActivity payedLessonDetailActivity = this.activity;
                Boolean flag = (Boolean) object;
                // The flag is inverted: true makes the view GONE (8), and false makes it VISIBLE
                // (0).
                if (flag) {
                    ((ActivityPayedLessonDetailBinding) payedLessonDetailActivity.getBinding2()).attentionServiceTextView.setVisibility(8);
                } else {
                    ((ActivityPayedLessonDetailBinding) payedLessonDetailActivity.getBinding2()).attentionServiceTextView.setVisibility(0);
                }
                return;
            }
            case 0:
        }
        PayedLessonDetailActivity payedLessonDetailActivity = this.activity;
        Boolean received = (Boolean) object;
        // Text and alpha are set together in both branches, so each emission fully replaces the
        // previous label; an alpha of 0.5 dims the label once the materials are received.
        if (received) {
            ((ActivityPayedLessonDetailBinding) payedLessonDetailActivity.getBinding2()).materialTextView.setText("资料已领取");
            ((ActivityPayedLessonDetailBinding) payedLessonDetailActivity.getBinding2()).materialTextView.setAlpha(0.5f);
        } else {
            ((ActivityPayedLessonDetailBinding) payedLessonDetailActivity.getBinding2()).materialTextView.setText("领取资料");
            ((ActivityPayedLessonDetailBinding) payedLessonDetailActivity.getBinding2()).materialTextView.setAlpha(1.0f);
        }
    }
}
