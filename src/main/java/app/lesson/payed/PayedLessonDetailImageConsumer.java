package app.lesson.payed;

import android.widget.ImageView;

import com.pelneto.yasibro.databinding.ActivityPayedLessonDetailBinding;
import com.pelneto.yasibro.modules.lesson.payed.controllers.PayedLessonDetailActivity;

public final class PayedLessonDetailImageConsumer implements on.f {

    // selects which subscription of the activity this consumer serves
    public final int kind;

    public final PayedLessonDetailActivity activity;

    public PayedLessonDetailImageConsumer(PayedLessonDetailActivity payedLessonDetailActivity, int kind) {
        this.kind = kind;
        this.activity = payedLessonDetailActivity;
    }

    @Override
    public final void accept(Object object) {
        // Kind 0 loads the lesson picture. Any other kind sets the lesson count text.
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
        // One url feeds two views with different transforms, the first built from 16.
        try {
            com.bumptech.glide.b_2.f(picImageView.getContext()).c().F(url).a(new h6.g_2().t(new z5.i_2(), new z5.z_2(k5.f.a(16.0f)))).C(picImageView);
        }
        catch (Exception exception) {
            // image loading failures are ignored
        }
        ImageView topBackImageView = ((ActivityPayedLessonDetailBinding) payedLessonDetailActivity.getBinding2()).topBackImageView;
        // This load has its own try block, so a failure above doesn't stop the backdrop from
        // loading.
        try {
            com.bumptech.glide.b_2.f(topBackImageView.getContext()).c().F(url).a(new h6.g_2().r(new z5.i_2(), true)).C(topBackImageView);
        }
        catch (Exception exception) {
            // image loading failures are ignored
        }
    }
}
