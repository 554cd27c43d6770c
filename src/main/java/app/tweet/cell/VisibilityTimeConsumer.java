/*
 * Controls the recommended lesson view embedded in tweets, chosen by kind. Kind 0 ignores the
 * emitted value and recomputes from two view-model flags whether the whole view is shown. Any
 * other kind writes the emitted String into the start time label.
 */
package app.tweet.cell;

import com.pelneto.yasibro.databinding.TweetWebRecommendLessonViewBinding;
import com.pelneto.yasibro.modules.exam_circle.square.views.TweetWebRecommendLessonView;

import ui.base.BaseView;

public final class VisibilityTimeConsumer implements io.reactivex.rxjava3.functions.Consumer {
    // Selects which part of the view this consumer updates.
    public final int kind;

    public VisibilityTimeConsumer(TweetWebRecommendLessonView tweetWebRecommendLessonView, int kind) {
        this.kind = kind;
        this.view = tweetWebRecommendLessonView;
    }

    public final TweetWebRecommendLessonView view;

    @Override
    public void accept(Object obj) {
        switch (kind) {
            case 0:
                TweetWebRecommendLessonView view = this.view;
                int noStyle = TweetWebRecommendLessonView.NO_STYLE;
                // The root is hidden only when both flags are exactly FALSE, and a null flag
                // counts as shown. For example, false with null keeps the view visible, while
                // false with false sets View.GONE (8).
                if (Boolean.FALSE.equals(view.getVm().isShowLesson().getValue()) && Boolean.FALSE.equals(view.getVm().isShowLessonProduct().getValue())) {
                    view.getBinding().getRoot().setVisibility(8);
                } else {
                    view.getBinding().getRoot().setVisibility(0);
                }
                break;
            default:
                BaseView view2 = this.view;
                int noStyle2 = TweetWebRecommendLessonView.NO_STYLE;
                ((TweetWebRecommendLessonViewBinding) view2.getBinding()).startTimeTextView.setText((String) obj);
                break;
        }
    }
}
