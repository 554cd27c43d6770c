/*
 * Pushes three kinds of tweet-page data into a tweet web activity, one branch per index fixed at
 * construction. Index 0 loads an HTML string into the web view, and index 1 shows a comment count.
 * Any other index treats its Long emission only as a trigger to scroll. Every branch reaches the
 * views through the activity's binding on each emission.
 */
package app.detail.tweet;

import com.pelneto.yasibro.databinding.ActivityTweetWebBinding;
import com.pelneto.yasibro.modules.comment.views.CommentHeaderView;
import com.pelneto.yasibro.modules.component.web.HCPWebView;
import com.pelneto.yasibro.modules.exam_circle.square.controllers.TweetWebActivity;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class TweetWebHtmlCommentConsumer implements Consumer {
    // Selects which of the activity's subscriptions this consumer serves.
    public final int index;
    public final TweetWebActivity activity;

    public TweetWebHtmlCommentConsumer(TweetWebActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        switch (this.index) {
            case 0: {
                TweetWebActivity tweetWebActivity = this.activity;
                String html = (String) obj;
                int i = TweetWebActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(tweetWebActivity, "this$0");
                HCPWebView hCPWebView = tweetWebActivity.getBinding().webView;
                Intrinsics.checkNotNullExpressionValue(html, "it");
                hCPWebView.setData(html);
                return;
            }
            case 1: {
                TweetWebActivity tweetWebActivity = this.activity;
                Integer num = (Integer) obj;
                int i = TweetWebActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(tweetWebActivity, "this$0");
                CommentHeaderView commentHeaderView = tweetWebActivity.getBinding().commentHeaderView;
                Intrinsics.checkNotNullExpressionValue(commentHeaderView, "binding.commentHeaderView");
                Intrinsics.checkNotNullExpressionValue(num, "it");
                int intValue = num.intValue();
                int total = CommentHeaderView.DEFAULT_TOTAL;
                // The count is shown beside the comments label 评论, and the same boxed Integer then
                // goes to the fake input view, so both places show one number.
                commentHeaderView.setTotalText(intValue, "评论");
                tweetWebActivity.getBinding().fakeCommentInputView.setCommentData(num);
                return;
            }
            default: {
                TweetWebActivity tweetWebActivity = this.activity;
                Long l = (Long) obj;
                Intrinsics.checkNotNullParameter(tweetWebActivity, "this$0");
                int i = TweetWebActivity.DEFAULT_INDEX;
                // The Long value is ignored. The scroll target is the header's Y offset within its
                // parent, truncated to int, with x kept at 0; if the header sits at 640.7 px, the
                // view scrolls to 640.
                tweetWebActivity.getBinding().nestedScrollView.smoothScrollTo(0, (int) tweetWebActivity.getBinding().commentHeaderView.getY());
                return;
            }
        }
    }
}
