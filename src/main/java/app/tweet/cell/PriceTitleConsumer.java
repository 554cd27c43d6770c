/*
 * Sets two texts on the recommended lesson view embedded in tweets, chosen by kind: kind 0 sets
 * the product price, and any other kind sets the lesson title from an emitted String.
 */
package app.tweet.cell;

import android.text.SpannableStringBuilder;

import com.pelneto.yasibro.databinding.TweetWebRecommendLessonViewBinding;
import com.pelneto.yasibro.modules.exam_circle.square.views.TweetWebRecommendLessonView;

import ui.base.BaseView;

public final class PriceTitleConsumer implements io.reactivex.rxjava3.functions.Consumer {
    // Selects which part of the view this consumer updates.
    public final int kind;

    public PriceTitleConsumer(TweetWebRecommendLessonView tweetWebRecommendLessonView, int kind) {
        this.kind = kind;
        this.view = tweetWebRecommendLessonView;
    }

    public final TweetWebRecommendLessonView view;

    @Override
    public void accept(Object obj) {
        switch (kind) {
            case 0:
                BaseView view = this.view;
                // The price arrives as a SpannableStringBuilder, so any spans it carries, such as
                // differing sizes or colours, are kept by setText. A plain String payload would
                // throw ClassCastException at this cast.
                int noStyle = TweetWebRecommendLessonView.NO_STYLE;
                ((TweetWebRecommendLessonViewBinding) view.getBinding()).lessonProductPriceTextView.setText((SpannableStringBuilder) obj);
                break;
            default:
                BaseView view2 = this.view;
                int noStyle2 = TweetWebRecommendLessonView.NO_STYLE;
                ((TweetWebRecommendLessonViewBinding) view2.getBinding()).lessonTitleTextView.setText((String) obj);
                break;
        }
    }
}
