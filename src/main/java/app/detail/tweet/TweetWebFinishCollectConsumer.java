/*
 * Receives values from two RxJava streams and applies each to a tweet web activity, choosing the
 * branch by the index given at construction. Index 0 closes the activity on any Unit signal. Every
 * other index expects a CollectBean and hands it to the fake comment input view.
 */
package app.detail.tweet;

import android.app.Activity;

import com.pelneto.yasibro.databinding.ActivityTweetWebBinding;
import com.pelneto.yasibro.modules.comment.views.FakeCommentInputView;
import com.pelneto.yasibro.modules.component.collect.CollectBean;
import com.pelneto.yasibro.modules.exam_circle.square.controllers.TweetWebActivity;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class TweetWebFinishCollectConsumer implements Consumer {
    // Selects which of the activity's subscriptions this consumer serves.
    public final int index;
    public final TweetWebActivity activity;

    public TweetWebFinishCollectConsumer(TweetWebActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        // Each emission is cast to the type its branch expects, so wiring an index to a stream of
        // another type fails with ClassCastException.
        switch (this.index) {
            case 0: {
                Activity activity = this.activity;
                Unit unit = (Unit) obj;
                int i = TweetWebActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            default: {
                TweetWebActivity tweetWebActivity = this.activity;
                CollectBean collectBean = (CollectBean) obj;
                int i = TweetWebActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(tweetWebActivity, "this$0");
                FakeCommentInputView fakeCommentInputView = tweetWebActivity.getBinding().fakeCommentInputView;
                Intrinsics.checkNotNullExpressionValue(collectBean, "it");
                // The Kotlin null check above throws NullPointerException for a null bean before
                // the view ever sees it.
                fakeCommentInputView.setCollectData(collectBean);
                return;
            }
        }
    }
}
