/*
 * Applies values from RxJava streams to the full-screen tweet video detail screen. Each instance
 * holds the activity and a type that picks which view accept updates. Each branch reaches the view
 * binding through getBinding2 and changes one area: pausing playback, handing collect data to the
 * fake comment input, setting lesson title or teacher name text, or laying out the jump images
 * around the player. Nothing is kept between calls, so the views show the most recent value on
 * each stream.
 */
package app.detail.tweet;

import android.widget.ImageView;

import com.pelneto.yasibro.databinding.ActivityTweetVideoDetailFullBinding;
import com.pelneto.yasibro.modules.comment.views.FakeWhiteCommentInputView;
import com.pelneto.yasibro.modules.component.collect.CollectBean;
import com.pelneto.yasibro.modules.exam_circle.square.controllers.TweetVideoDetailFullActivity;
import ui.base.BaseActivity;

// Rx consumers of TweetVideoDetailFullActivity, picked by type.
public final class TweetDetailMediaConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int type;
    /**
     * Held for as long as the consumer lives, so each emission can reach the activity's binding.
     */
    public final TweetVideoDetailFullActivity activity;

    public TweetDetailMediaConsumer(TweetVideoDetailFullActivity tweetVideoDetailFullActivity, int type) {
        this.type = type;
        this.activity = tweetVideoDetailFullActivity;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0: {
                BaseActivity this$0 = this.activity;
                // Only the arrival of the emission matters; the Unit itself is not read.
                kotlin.Unit it = (kotlin.Unit) obj;
                int defaultIndex = TweetVideoDetailFullActivity.DEFAULT_INDEX;
                // Throws NullPointerException naming this$0 if the consumer was built with a null
                // activity, before any binding access.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Any exception raised while reading the player state or pausing is swallowed,
                // such as a NullPointerException if getPlayer returns null. This branch therefore
                // never throws out of accept.
                try {
                    if (((ActivityTweetVideoDetailFullBinding) this$0.getBinding2()).styledPlayerView.getPlayer().isPlaying()) {
                        ((ActivityTweetVideoDetailFullBinding) this$0.getBinding2()).styledPlayerView.pause2();
                    }
                    return;
                } catch (Exception ignored) {
                    return;
                }
            }
            case 1: {
                BaseActivity this$0 = this.activity;
                CollectBean it = (CollectBean) obj;
                int defaultIndex = TweetVideoDetailFullActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                FakeWhiteCommentInputView fakeWhiteCommentInputView = ((ActivityTweetVideoDetailFullBinding) this$0.getBinding2()).fakeCommentInputView;
                // Throws NullPointerException naming it if the emitted bean is null, before
                // setCollectData sees it.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it, "it");
                fakeWhiteCommentInputView.setCollectData(it);
                return;
            }
            case 2: {
                BaseActivity this$0 = this.activity;
                String lessonProductTitle = (String) obj;
                int defaultIndex = TweetVideoDetailFullActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                ((ActivityTweetVideoDetailFullBinding) this$0.getBinding2()).lessonProductTitleTextView.setText(lessonProductTitle);
                return;
            }
            case 3: {
                BaseActivity this$0 = this.activity;
                kotlin.Pair it = (kotlin.Pair) obj;
                int defaultIndex = TweetVideoDetailFullActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                Object first = it.getFirst();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(first, "it.first");
                // A true first value gives the layout with the comment input VISIBLE (0) and the
                // big jump frame GONE (8). A false value makes the input INVISIBLE (4), which
                // keeps its space, and may show the big frame instead.
                if (((Boolean) first).booleanValue()) {
                    ((ActivityTweetVideoDetailFullBinding) this$0.getBinding2()).fakeCommentInputView.setVisibility(0);
                    ((ActivityTweetVideoDetailFullBinding) this$0.getBinding2()).bigJumpFrameLayout.setVisibility(8);
                    ((ActivityTweetVideoDetailFullBinding) this$0.getBinding2()).styledPlayerView.setFullStyle(65.0f);
                    // The second value is the image URL for whichever jump image this layout uses.
                    Object second = it.getSecond();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(second, "it.second");
                    // When isBlank is true for it.b, no image request is made and the small
                    // image stays hidden.
                    if (kotlin.text.StringsKt.isBlank((CharSequence) second)) {
                        ((ActivityTweetVideoDetailFullBinding) this$0.getBinding2()).smallJumpImageView.setVisibility(8);
                        return;
                    }
                    ((ActivityTweetVideoDetailFullBinding) this$0.getBinding2()).smallJumpImageView.setVisibility(0);
                    String imageUrl = (String) it.getSecond();
                    ImageView imageView = ((ActivityTweetVideoDetailFullBinding) this$0.getBinding2()).smallJumpImageView;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView, "binding.smallJumpImageView");
                    // Glide exceptions thrown while building or starting the request are
                    // swallowed. The small image view was already set VISIBLE and stays so.
                    try {
                        com.bumptech.glide.Glide.with(imageView.getContext()).asDrawable().load(imageUrl)
                                .apply(new com.bumptech.glide.request.RequestOptions().transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop())).into(imageView);
                        return;
                    } catch (Exception ignored) {
                        return;
                    }
                } else {
                    ((ActivityTweetVideoDetailFullBinding) this$0.getBinding2()).smallJumpImageView.setVisibility(8);
                    ((ActivityTweetVideoDetailFullBinding) this$0.getBinding2()).fakeCommentInputView.setVisibility(4);
                    Object second = it.getSecond();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(second, "it.second");
                    // A blank URL here hides the big frame and sets the player style to 65, the
                    // same value the true branch uses.
                    if (kotlin.text.StringsKt.isBlank((CharSequence) second)) {
                        ((ActivityTweetVideoDetailFullBinding) this$0.getBinding2()).bigJumpFrameLayout.setVisibility(8);
                        ((ActivityTweetVideoDetailFullBinding) this$0.getBinding2()).styledPlayerView.setFullStyle(65.0f);
                        return;
                    }
                    // A non-blank URL loads into the big image with a centre crop. The frame is
                    // then shown and the player style raised from 65 to 80, even if the load
                    // request threw, because the catch falls through.
                    String imageUrl = (String) it.getSecond();
                    ImageView imageView = ((ActivityTweetVideoDetailFullBinding) this$0.getBinding2()).bigJumpImageView;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView, "binding.bigJumpImageView");
                    try {
                        com.bumptech.glide.Glide.with(imageView.getContext()).asDrawable().load(imageUrl)
                                .apply(new com.bumptech.glide.request.RequestOptions().transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop())).into(imageView);
                    } catch (Exception ignored) {
                    }
                    ((ActivityTweetVideoDetailFullBinding) this$0.getBinding2()).bigJumpFrameLayout.setVisibility(0);
                    ((ActivityTweetVideoDetailFullBinding) this$0.getBinding2()).styledPlayerView.setFullStyle(80.0f);
                    return;
                }
            }
            // Any type other than 0 to 3 lands here and writes the string as the teacher name.
            default: {
                BaseActivity this$0 = this.activity;
                String teacherName = (String) obj;
                int defaultIndex = TweetVideoDetailFullActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                ((ActivityTweetVideoDetailFullBinding) this$0.getBinding2()).teacherNameTextView.setText(teacherName);
                return;
            }
        }
    }
}
