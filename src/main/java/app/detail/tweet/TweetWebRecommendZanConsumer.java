/*
 * Feeds recommendation and like data into a tweet web activity, picking a branch by the index
 * fixed at construction. Index 0 takes a SquarePageBean for the view model of the
 * recommended-lesson view. Any other index expects a ZanBean and forwards it to the fake comment
 * input view.
 */
package app.detail.tweet;

import com.pelneto.yasibro.databinding.ActivityTweetWebBinding;
import com.pelneto.yasibro.modules.comment.views.FakeCommentInputView;
import com.pelneto.yasibro.modules.component.zan.ZanBean;
import com.pelneto.yasibro.modules.exam_circle.square.controllers.TweetWebActivity;
import com.pelneto.yasibro.modules.exam_circle.square.models.SquarePageBean;

import java.util.Objects;

import io.reactivex.rxjava3.functions.Consumer;
import app.square.detail.LessonHeaderViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class TweetWebRecommendZanConsumer implements Consumer {
    // Selects which of the activity's subscriptions this consumer serves.
    public final int index;
    public final TweetWebActivity activity;

    public TweetWebRecommendZanConsumer(TweetWebActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        switch (this.index) {
            case 0: {
                TweetWebActivity tweetWebActivity = this.activity;
                SquarePageBean squarePageBean = (SquarePageBean) obj;
                int i = TweetWebActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(tweetWebActivity, "this$0");
                LessonHeaderViewModel vm = tweetWebActivity.getBinding().tweetWebRecommendLessonView.getVm();
                Intrinsics.checkNotNullExpressionValue(squarePageBean, "it");
                // requireNonNull throws NullPointerException if the lesson view returns no view
                // model, before pageData is written.
                Objects.requireNonNull(vm);
                vm.pageData = squarePageBean;
                // pageData is assigned before updateHeader runs, and updateHeader takes no
                // arguments, so that field is the only way this branch hands the new page over;
                // the order of these two steps matters.
                tweetWebActivity.getBinding().tweetWebRecommendLessonView.getVm().updateHeader();
                return;
            }
            default: {
                TweetWebActivity tweetWebActivity = this.activity;
                ZanBean zanBean = (ZanBean) obj;
                int i = TweetWebActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(tweetWebActivity, "this$0");
                FakeCommentInputView fakeCommentInputView = tweetWebActivity.getBinding().fakeCommentInputView;
                Intrinsics.checkNotNullExpressionValue(zanBean, "it");
                // A null ZanBean is rejected by the Kotlin check above with NullPointerException.
                fakeCommentInputView.setZanData(zanBean);
                return;
            }
        }
    }
}
