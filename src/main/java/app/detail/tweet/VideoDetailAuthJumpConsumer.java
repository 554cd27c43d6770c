/*
 * Applies four streams of video-detail data to a TweetVideoDetailNewActivity, choosing the branch
 * by the index fixed at construction. Index 0 forwards a CollectBean to the dark fake comment
 * input, and index 1 sets the lesson product title. Index 2 takes a Kotlin Pair of a Boolean and a
 * URL string and switches between a small jump image and a big jump frame. Any other index shows
 * or hides the auth label. The jump branch changes several views together, and it leaves at most
 * one of the small image and the big frame visible.
 */
package app.detail.tweet;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.pelneto.yasibro.databinding.ActivityTweetVideoDetailNewBinding;
import com.pelneto.yasibro.modules.comment.views.FakeBlackCommentInputView;
import com.pelneto.yasibro.modules.component.collect.CollectBean;
import com.pelneto.yasibro.modules.exam_circle.square.controllers.TweetVideoDetailNewActivity;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class VideoDetailAuthJumpConsumer implements Consumer {
    // Selects which of the activity's subscriptions this consumer serves.
    public final int index;
    public final TweetVideoDetailNewActivity activity;

    public VideoDetailAuthJumpConsumer(TweetVideoDetailNewActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        switch (this.index) {
            case 0: {
                TweetVideoDetailNewActivity tweetVideoDetailNewActivity = this.activity;
                CollectBean collectBean = (CollectBean) obj;
                int i = TweetVideoDetailNewActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(tweetVideoDetailNewActivity, "this$0");
                FakeBlackCommentInputView fakeBlackCommentInputView = tweetVideoDetailNewActivity.getBinding().fakeBlackCommentInputView;
                Intrinsics.checkNotNullExpressionValue(collectBean, "it");
                fakeBlackCommentInputView.setCollectData(collectBean);
                return;
            }
            case 1: {
                TweetVideoDetailNewActivity tweetVideoDetailNewActivity = this.activity;
                // A null title is passed to setText as is, and TextView shows null as empty text.
                String lessonProductTitle = (String) obj;
                int i = TweetVideoDetailNewActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(tweetVideoDetailNewActivity, "this$0");
                ((ActivityTweetVideoDetailNewBinding) tweetVideoDetailNewActivity.getBinding()).lessonProductTitleTextView.setText(lessonProductTitle);
                return;
            }
            case 2: {
                TweetVideoDetailNewActivity tweetVideoDetailNewActivity = this.activity;
                Pair pair = (Pair) obj;
                int i = TweetVideoDetailNewActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(tweetVideoDetailNewActivity, "this$0");
                // Pair.first must be non-null for the unboxing below, and this check turns a null
                // into a NullPointerException that names it.first.
                Object first = pair.getFirst();
                Intrinsics.checkNotNullExpressionValue(first, "it.first");
                // first: show the small jump image beside the input; otherwise the big jump banner
                if ((Boolean) first) {
                    // In small mode the input bar is shown (0, VISIBLE) and the big frame is
                    // removed from layout (8, GONE); only then does the URL decide the small
                    // image.
                    tweetVideoDetailNewActivity.getBinding().fakeBlackCommentInputView.setVisibility(0);
                    tweetVideoDetailNewActivity.getBinding().bigJumpFrameLayout.setVisibility(8);
                    Object second = pair.getSecond();
                    Intrinsics.checkNotNullExpressionValue(second, "it.second");
                    // When isBlank holds for the URL, the small image is hidden instead of
                    // loaded. Otherwise it is made visible before the load starts.
                    if (kotlin.text.StringsKt.isBlank((CharSequence) second)) {
                        // isBlank is also true for a whitespace-only string, so such a URL hides
                        // the image in the same way as an empty one.
                        tweetVideoDetailNewActivity.getBinding().smallJumpImageView.setVisibility(8);
                    } else {
                        tweetVideoDetailNewActivity.getBinding().smallJumpImageView.setVisibility(0);
                        String url = (String) pair.getSecond();
                        ImageView smallJumpImageView = tweetVideoDetailNewActivity.getBinding().smallJumpImageView;
                        Intrinsics.checkNotNullExpressionValue(smallJumpImageView, "binding.smallJumpImageView");
                        try {
                            // Glide starts the load asynchronously and center-crops the result to
                            // the view. Any exception thrown while building or starting the
                            // request is swallowed, and the image view stays visible with its
                            // previous content.
                            Glide.with(smallJumpImageView.getContext()).asDrawable().load(url).apply(new com.bumptech.glide.request.RequestOptions().transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop())).into(smallJumpImageView);
                        } catch (Exception unused) {
                        }
                    }
                } else {
                    tweetVideoDetailNewActivity.getBinding().smallJumpImageView.setVisibility(8);
                    // In big mode the input bar is made INVISIBLE (4) rather than GONE, so it
                    // keeps its layout space while the banner shows.
                    tweetVideoDetailNewActivity.getBinding().fakeBlackCommentInputView.setVisibility(4);
                    Object second = pair.getSecond();
                    Intrinsics.checkNotNullExpressionValue(second, "it.second");
                    // The same isBlank test decides between hiding the big frame and loading its
                    // image.
                    if (kotlin.text.StringsKt.isBlank((CharSequence) second)) {
                        tweetVideoDetailNewActivity.getBinding().bigJumpFrameLayout.setVisibility(8);
                    } else {
                        String url = (String) pair.getSecond();
                        ImageView bigJumpImageView = tweetVideoDetailNewActivity.getBinding().bigJumpImageView;
                        Intrinsics.checkNotNullExpressionValue(bigJumpImageView, "binding.bigJumpImageView");
                        try {
                            Glide.with(bigJumpImageView.getContext()).asDrawable().load(url).apply(new com.bumptech.glide.request.RequestOptions().transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop())).into(bigJumpImageView);
                        } catch (Exception unused) {
                        }
                        // The frame is made visible only after the load has been started. This
                        // also happens when starting the load threw, because the catch falls
                        // through to this line.
                        tweetVideoDetailNewActivity.getBinding().bigJumpFrameLayout.setVisibility(0);
                    }
                }
                return;
            }
            default: {
                TweetVideoDetailNewActivity tweetVideoDetailNewActivity = this.activity;
                Boolean visible = (Boolean) obj;
                int i = TweetVideoDetailNewActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(tweetVideoDetailNewActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(visible, "it");
                // true shows the auth label. false uses INVISIBLE (4), not GONE, so the label's
                // space stays reserved. A null value fails the check above first.
                if (visible) {
                    tweetVideoDetailNewActivity.getBinding().authTextView.setVisibility(0);
                } else {
                    tweetVideoDetailNewActivity.getBinding().authTextView.setVisibility(4);
                }
                return;
            }
        }
    }
}
