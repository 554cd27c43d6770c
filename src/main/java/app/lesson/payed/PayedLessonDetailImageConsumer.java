/*
 * Updates the paid lesson detail screen from two subscriptions, selected by kind. Kind 0 loads one
 * emitted URL into two views: the cover picture with a center crop and 16dp rounded corners, and
 * the top background with a center crop only. Every other kind writes an emitted string into the
 * lesson count text view.
 */
package app.lesson.payed;

import android.widget.ImageView;

import com.pelneto.yasibro.databinding.ActivityPayedLessonDetailBinding;
import com.pelneto.yasibro.modules.lesson.payed.controllers.PayedLessonDetailActivity;

public final class PayedLessonDetailImageConsumer implements io.reactivex.rxjava3.functions.Consumer {

    // selects which subscription of the activity this consumer serves
    public final int kind;

    public final PayedLessonDetailActivity activity;

    public PayedLessonDetailImageConsumer(PayedLessonDetailActivity payedLessonDetailActivity, int kind) {
        this.kind = kind;
        this.activity = payedLessonDetailActivity;
    }

    @Override
    public final void accept(Object object) {
        // Kind 0 reaches the image code after the switch through the empty case 0; other values
        // take default and return.
        switch (this.kind) {
            default: {
                PayedLessonDetailActivity payedLessonDetailActivity = this.activity;
                String text = (String) object;
                ((ActivityPayedLessonDetailBinding) payedLessonDetailActivity.getBinding2()).updateLessonCountTextView.setText(text);
                return;
            }
            case 0:
        }
        PayedLessonDetailActivity payedLessonDetailActivity = this.activity;
        String url = (String) object;
        ImageView picImageView = ((ActivityPayedLessonDetailBinding) payedLessonDetailActivity.getBinding2()).picImageView;
        // Each load has its own try, so a failure starting the cover request still lets the
        // background request run.
        try {
            // 16dp becomes 48px at a density of 3; cropping runs before rounding, so the corners
            // follow the visible image.
            com.bumptech.glide.Glide.with(picImageView.getContext()).asDrawable().load(url).apply(new com.bumptech.glide.request.RequestOptions().transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(com.blankj.utilcode.util.SizeUtils.dp2px(16.0f)))).into(picImageView);
        }
        catch (Exception exception) {
            // image loading failures are ignored
        }
        ImageView topBackImageView = ((ActivityPayedLessonDetailBinding) payedLessonDetailActivity.getBinding2()).topBackImageView;
        try {
            // Same URL as the cover, without rounded corners, filling the top background.
            com.bumptech.glide.Glide.with(topBackImageView.getContext()).asDrawable().load(url).apply(new com.bumptech.glide.request.RequestOptions().transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop())).into(topBackImageView);
        }
        catch (Exception exception) {
            // image loading failures are ignored
        }
    }
}
