package app.detail.tweet;

import android.widget.ImageView;

import com.pelneto.yasibro.databinding.ActivityTweetVideoDetailFullBinding;
import com.pelneto.yasibro.modules.comment.views.FakeWhiteCommentInputView;
import com.pelneto.yasibro.modules.component.zan.ZanBean;
import com.pelneto.yasibro.modules.exam_circle.square.controllers.TweetVideoDetailFullActivity;
import ui.base.BaseActivity;

// Rx consumers of TweetVideoDetailFullActivity, picked by type.
public final class TweetDetailZanCoverConsumer implements on.f {
    public final int type;
    public final TweetVideoDetailFullActivity activity;

    public TweetDetailZanCoverConsumer(TweetVideoDetailFullActivity tweetVideoDetailFullActivity, int type) {
        this.type = type;
        this.activity = tweetVideoDetailFullActivity;
    }

    /**
     * The constructor's type picks the branch, and any value other than 0 or 1 runs the default
     * branch. obj must have the type that branch casts to, or accept throws ClassCastException.
     */
    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0: {
                BaseActivity this$0 = this.activity;
                ZanBean it = (ZanBean) obj;
                int defaultIndex = TweetVideoDetailFullActivity.DEFAULT_INDEX;
                w.o_2.j(this$0, "this$0");
                FakeWhiteCommentInputView fakeWhiteCommentInputView = ((ActivityTweetVideoDetailFullBinding) this$0.getBinding2()).fakeCommentInputView;
                w.o_2.i(it, "it");
                fakeWhiteCommentInputView.setZanData(it);
                return;
            }
            case 1: {
                BaseActivity this$0 = this.activity;
                String str = (String) obj;
                int defaultIndex = TweetVideoDetailFullActivity.DEFAULT_INDEX;
                w.o_2.j(this$0, "this$0");
                ImageView imageView = ((ActivityTweetVideoDetailFullBinding) this$0.getBinding2()).lessonProductImageView;
                w.o_2.i(imageView, "binding.lessonProductImageView");
                // Any exception from building the image request is caught and dropped, so a bad
                // URL leaves the view untouched and does not end the stream.
                try {
                    com.bumptech.glide.b_2.f(imageView.getContext()).c().F(str)
                            .a(new h6.g_2().t(new z5.i_2(), new z5.z_2(k5.f.a(16.0f)))).C(imageView);
                    return;
                } catch (Exception ignored) {
                    return;
                }
            }
            default: {
                BaseActivity this$0 = this.activity;
                String str = (String) obj;
                int defaultIndex = TweetVideoDetailFullActivity.DEFAULT_INDEX;
                w.o_2.j(this$0, "this$0");
                ImageView imageView = ((ActivityTweetVideoDetailFullBinding) this$0.getBinding2()).teacherAvatarImageView;
                w.o_2.i(imageView, "binding.teacherAvatarImageView");
                try {
                    // This is the same load as case 1, except that 15 instead of 16 goes through
                    // k5.f.a for the second transform.
                    com.bumptech.glide.b_2.f(imageView.getContext()).c().F(str)
                            .a(new h6.g_2().t(new z5.i_2(), new z5.z_2(k5.f.a(15.0f)))).C(imageView);
                    return;
                } catch (Exception ignored) {
                    return;
                }
            }
        }
    }
}
