/*
 * Applies appraisal state to the lesson appraisal screen for one of two subscriptions, chosen by
 * kind. Kind 0 loads an emitted image URL into the picture view with a center crop and 8dp rounded
 * corners. Every other kind takes a Boolean and either locks or unlocks the rating bar, the text
 * field and the submit view.
 */
package app.lesson.payed;

import android.widget.ImageView;

import com.pelneto.yasibro.databinding.ActivityPayedLessonAppraiseBinding;
import com.pelneto.yasibro.modules.lesson.payed.controllers.PayedLessonAppraiseActivity;

public final class PayedLessonAppraiseStateConsumer implements io.reactivex.rxjava3.functions.Consumer {

    // selects which subscription of the activity this consumer serves
    public final int kind;

    public final PayedLessonAppraiseActivity activity;

    public PayedLessonAppraiseStateConsumer(PayedLessonAppraiseActivity payedLessonAppraiseActivity, int kind) {
        this.kind = kind;
        this.activity = payedLessonAppraiseActivity;
    }

    @Override
    public final void accept(Object object) {
        // Any kind other than 0 goes to default; kind 0 drops through the empty case 0 to the
        // image loading after the switch.
        switch (this.kind) {
            default: {
                PayedLessonAppraiseActivity payedLessonAppraiseActivity = this.activity;
                Boolean appraised = (Boolean) object;
                // true freezes the form: the rating bar ignores drags and taps, the text can't be
                // edited and the submit view is GONE (8). false restores all four to interactive
                // and VISIBLE (0), so each emission sets the whole form state rather than toggling
                // it.
                if (appraised) {
                    ((ActivityPayedLessonAppraiseBinding) payedLessonAppraiseActivity.getBinding2()).simpleRatingBar.setScrollable(false);
                    ((ActivityPayedLessonAppraiseBinding) payedLessonAppraiseActivity.getBinding2()).simpleRatingBar.setClickable(false);
                    ((ActivityPayedLessonAppraiseBinding) payedLessonAppraiseActivity.getBinding2()).editText.setEnabled(false);
                    ((ActivityPayedLessonAppraiseBinding) payedLessonAppraiseActivity.getBinding2()).submitTextView.setVisibility(8);
                } else {
                    ((ActivityPayedLessonAppraiseBinding) payedLessonAppraiseActivity.getBinding2()).simpleRatingBar.setScrollable(true);
                    ((ActivityPayedLessonAppraiseBinding) payedLessonAppraiseActivity.getBinding2()).simpleRatingBar.setClickable(true);
                    ((ActivityPayedLessonAppraiseBinding) payedLessonAppraiseActivity.getBinding2()).editText.setEnabled(true);
                    ((ActivityPayedLessonAppraiseBinding) payedLessonAppraiseActivity.getBinding2()).submitTextView.setVisibility(0);
                }
                return;
            }
            case 0:
        }
        PayedLessonAppraiseActivity payedLessonAppraiseActivity = this.activity;
        String url = (String) object;
        ImageView imageView = ((ActivityPayedLessonAppraiseBinding) payedLessonAppraiseActivity.getBinding2()).picImageView;
        // A failure while starting the request is swallowed here, so it is not passed on as an
        // error from this consumer.
        try {
            // CenterCrop runs before RoundedCorners, so the corners are rounded on the already
            // cropped bitmap; the 8dp radius is converted to pixels for the current density, e.g.
            // 24px at a density of 3.
            com.bumptech.glide.Glide.with(imageView.getContext()).asDrawable().load(url).apply(new com.bumptech.glide.request.RequestOptions().transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(com.blankj.utilcode.util.SizeUtils.dp2px(8.0f)))).into(imageView);
        }
        catch (Exception exception) {
            // image loading failures are ignored
        }
    }
}
