/*
 * Routes three video-detail streams into a TweetVideoDetailNewActivity, picking the branch by the
 * index fixed at construction. Index 0 forwards a ZanBean to the dark fake comment input, and
 * index 1 loads a lesson product image URL through Glide with a center crop and rounded corners.
 * Any other index sets the teacher name text. Each branch looks the views up from the activity
 * binding again on every emission.
 */
package app.detail.tweet;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.pelneto.yasibro.databinding.ActivityTweetVideoDetailNewBinding;
import com.pelneto.yasibro.modules.comment.views.FakeBlackCommentInputView;
import com.pelneto.yasibro.modules.component.zan.ZanBean;
import com.pelneto.yasibro.modules.exam_circle.square.controllers.TweetVideoDetailNewActivity;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class VideoDetailZanCoverConsumer implements Consumer {
    // Selects which of the activity's subscriptions this consumer serves.
    public final int index;
    public final TweetVideoDetailNewActivity activity;

    public VideoDetailZanCoverConsumer(TweetVideoDetailNewActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        switch (this.index) {
            case 0: {
                TweetVideoDetailNewActivity tweetVideoDetailNewActivity = this.activity;
                ZanBean zanBean = (ZanBean) obj;
                int i = TweetVideoDetailNewActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(tweetVideoDetailNewActivity, "this$0");
                FakeBlackCommentInputView fakeBlackCommentInputView = tweetVideoDetailNewActivity.getBinding().fakeBlackCommentInputView;
                Intrinsics.checkNotNullExpressionValue(zanBean, "it");
                // The Kotlin check above rejects a null ZanBean with NullPointerException before
                // the view is updated.
                fakeBlackCommentInputView.setZanData(zanBean);
                return;
            }
            case 1: {
                TweetVideoDetailNewActivity tweetVideoDetailNewActivity = this.activity;
                String imageUrl = (String) obj;
                int i = TweetVideoDetailNewActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(tweetVideoDetailNewActivity, "this$0");
                ImageView imageView = ((ActivityTweetVideoDetailNewBinding) tweetVideoDetailNewActivity.getBinding()).lessonProductImageView;
                // If the binding yields no image view, this check throws NullPointerException
                // before Glide.with is reached.
                Intrinsics.checkNotNullExpressionValue(imageView, "binding.lessonProductImageView");
                try {
                    // Any exception while building or starting the load is swallowed, and the
                    // image view keeps what it showed before. This load differs from the teacher
                    // avatar load only in the 16 versus 15 passed to SizeUtils.dp2px.
                    Glide.with(imageView.getContext()).asDrawable().load(imageUrl).apply(new com.bumptech.glide.request.RequestOptions().transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(com.blankj.utilcode.util.SizeUtils.dp2px(16.0f)))).into(imageView);
                    // Both the try and the catch return, so the branch ends the same way whether
                    // or not the load started.
                    return;
                } catch (Exception unused) {
                    return;
                }
            }
            default: {
                TweetVideoDetailNewActivity tweetVideoDetailNewActivity = this.activity;
                String teacherName = (String) obj;
                int i = TweetVideoDetailNewActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(tweetVideoDetailNewActivity, "this$0");
                // A null name is passed straight to setText, which TextView shows as empty text.
                tweetVideoDetailNewActivity.getBinding().teacherNameTextView.setText(teacherName);
                return;
            }
        }
    }
}
