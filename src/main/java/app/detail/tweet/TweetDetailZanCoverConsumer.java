/*
 * Applies RxJava emissions to the full-screen tweet video detail screen, with type choosing the
 * action in accept. One branch gives ZanBean data to the fake comment input. The other two load an
 * image URL with Glide, centre-cropped then rounded, into either the lesson product image or the
 * teacher avatar. Exceptions from the image loads are caught, so those branches do not throw out
 * of accept.
 */
package app.detail.tweet;

import android.widget.ImageView;

import com.pelneto.yasibro.databinding.ActivityTweetVideoDetailFullBinding;
import com.pelneto.yasibro.modules.comment.views.FakeWhiteCommentInputView;
import com.pelneto.yasibro.modules.component.zan.ZanBean;
import com.pelneto.yasibro.modules.exam_circle.square.controllers.TweetVideoDetailFullActivity;
import ui.base.BaseActivity;

// Rx consumers of TweetVideoDetailFullActivity, picked by type.
public final class TweetDetailZanCoverConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int type;
    public final TweetVideoDetailFullActivity activity;

    public TweetDetailZanCoverConsumer(TweetVideoDetailFullActivity tweetVideoDetailFullActivity, int type) {
        this.type = type;
        this.activity = tweetVideoDetailFullActivity;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0: {
                BaseActivity this$0 = this.activity;
                ZanBean it = (ZanBean) obj;
                int defaultIndex = TweetVideoDetailFullActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                FakeWhiteCommentInputView fakeWhiteCommentInputView = ((ActivityTweetVideoDetailFullBinding) this$0.getBinding2()).fakeCommentInputView;
                // A null ZanBean throws NullPointerException here, before setZanData sees it.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it, "it");
                fakeWhiteCommentInputView.setZanData(it);
                return;
            }
            case 1: {
                BaseActivity this$0 = this.activity;
                String imageUrl = (String) obj;
                int defaultIndex = TweetVideoDetailFullActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                ImageView imageView = ((ActivityTweetVideoDetailFullBinding) this$0.getBinding2()).lessonProductImageView;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView, "binding.lessonProductImageView");
                try {
                    // CenterCrop runs before RoundedCorners, so the corners are cut from the
                    // cropped image. The 16 is converted from dp to pixels first: at density 2, 16
                    // × 2 + 0.5 truncates to a 32-pixel radius.
                    com.bumptech.glide.Glide.with(imageView.getContext()).asDrawable().load(imageUrl)
                            .apply(new com.bumptech.glide.request.RequestOptions().transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(com.blankj.utilcode.util.SizeUtils.dp2px(16.0f)))).into(imageView);
                    return;
                } catch (Exception ignored) {
                    return;
                }
            }
            // Every type other than 0 and 1 loads the teacher avatar.
            default: {
                BaseActivity this$0 = this.activity;
                String imageUrl = (String) obj;
                int defaultIndex = TweetVideoDetailFullActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                ImageView imageView = ((ActivityTweetVideoDetailFullBinding) this$0.getBinding2()).teacherAvatarImageView;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView, "binding.teacherAvatarImageView");
                try {
                    // This is the same load as case 1, except that 15 instead of 16 goes through
                    // SizeUtils.dp2px for the second transform.
                    com.bumptech.glide.Glide.with(imageView.getContext()).asDrawable().load(imageUrl)
                            .apply(new com.bumptech.glide.request.RequestOptions().transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(com.blankj.utilcode.util.SizeUtils.dp2px(15.0f)))).into(imageView);
                    return;
                } catch (Exception ignored) {
                    return;
                }
            }
        }
    }
}
