/*
 * Pushes values from RxJava streams into a TweetVideoDetailFullActivity's views, with the type
 * given at construction choosing the target: the live time text, the lesson product panel's
 * visibility, the product price, or the player's data.
 */
package app.detail.tweet;

import android.text.SpannableStringBuilder;

import com.pelneto.yasibro.databinding.ActivityTweetVideoDetailFullBinding;
import com.pelneto.yasibro.modules.exam_circle.square.controllers.TweetVideoDetailFullActivity;

public final class TweetVideoViewConsumer implements io.reactivex.rxjava3.functions.Consumer {
    // Selects which of the merged consumer bodies runs
    public final int type;
    public final TweetVideoDetailFullActivity activity;

    public TweetVideoViewConsumer(TweetVideoDetailFullActivity tweetVideoDetailFullActivity, int type) {
        this.type = type;
        this.activity = tweetVideoDetailFullActivity;
    }

    @Override
    public final void accept(Object value) {
        switch (this.type) {
            case 0: {
                TweetVideoDetailFullActivity activity = this.activity;
                String text = (String) value;
                activity.getBinding2().liveTimeTextView.setText(text);
                return;
            }
            case 1: {
                TweetVideoDetailFullActivity activity = this.activity;
                // true shows the panel with View.VISIBLE (0); false uses View.GONE (8), so the
                // panel also gives up its layout space, unlike the auth label in
                // TweetVideoStateConsumer, which uses INVISIBLE.
                Boolean visible = (Boolean) value;
                if (visible.booleanValue()) {
                    ((ActivityTweetVideoDetailFullBinding) activity.getBinding2()).lessonProductConstraintLayout.setVisibility(0);
                    return;
                } else {
                    ((ActivityTweetVideoDetailFullBinding) activity.getBinding2()).lessonProductConstraintLayout.setVisibility(8);
                    return;
                }
            }
            case 2: {
                TweetVideoDetailFullActivity activity = this.activity;
                // Passing the SpannableStringBuilder keeps any styling spans on the price text.
                SpannableStringBuilder price = (SpannableStringBuilder) value;
                ((ActivityTweetVideoDetailFullBinding) activity.getBinding2()).lessonProductPriceTextView.setText(price);
                return;
            }
            default: {
                TweetVideoDetailFullActivity activity = this.activity;
                // Every type other than 0 to 2 reaches this body, so its value must be a String.
                String data = (String) value;
                // Data is passed to the player only when kotlin.text.StringsKt.isBlank(data) is false. Otherwise the
                // player keeps whatever it had.
                if (!kotlin.text.StringsKt.isBlank(data)) {
                    activity.getBinding2().styledPlayerView.setData(data);
                    return;
                }
                return;
            }
        }
    }
}
