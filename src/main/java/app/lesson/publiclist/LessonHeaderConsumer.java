/*
 * Applies values from RxJava streams to the header of PublicLessonDetailActivity, with the kind
 * fixed at construction picking one of three handlers in accept. One pauses the video player when
 * a kotlin.Unit trigger arrives, one loads the teacher avatar into a rounded image with Glide, and
 * one sets the title text. Each handler reads the activity's view binding at call time and touches
 * views, so values should arrive on the Android main thread.
 */
package app.lesson.publiclist;

import android.widget.ImageView;

import com.pelneto.yasibro.databinding.ActivityPublicLessonDetailBinding;
import com.pelneto.yasibro.modules.lesson.recommend.controllers.PublicLessonDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LessonHeaderConsumer implements io.reactivex.rxjava3.functions.Consumer {
    // Selects which branch of accept handles the value
    public final int kind;

    /**
     * Both fields are final, so a consumer stays bound to one activity and one handler for its
     * whole life.
     */
    public LessonHeaderConsumer(PublicLessonDetailActivity publicLessonDetailActivity, int kind) {
        this.kind = kind;
        this.activity = publicLessonDetailActivity;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        // Kind 0 takes an kotlin.Unit trigger, kind 1 an avatar source string, and any other kind a
        // title string.
        switch (this.kind) {
            case 0: {
                PublicLessonDetailActivity publicLessonDetailActivity = this.activity;
                kotlin.Unit unit = (kotlin.Unit) obj;
                int initialValue = PublicLessonDetailActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(publicLessonDetailActivity, "this$0");
                try {
                    // Pause is called only while the player reports it is playing, so a trigger on
                    // a paused or stopped player does nothing.
                    if (publicLessonDetailActivity.getBinding2().styledPlayerView.getPlayer().isPlaying()) {
                        publicLessonDetailActivity.getBinding2().styledPlayerView.pause2();
                        return;
                    }
                    return;
                } catch (Exception ignored) {
                    return;
                }
            }
            case 1: {
                PublicLessonDetailActivity publicLessonDetailActivity = this.activity;
                String imageUrl = (String) obj;
                int initialValue = PublicLessonDetailActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(publicLessonDetailActivity, "this$0");
                ImageView imageView = publicLessonDetailActivity.getBinding2().teacherAvatarImageView;
                Intrinsics.checkNotNullExpressionValue(imageView, "binding.teacherAvatarImageView");
                try {
                    // CenterCrop runs before RoundedCorners, so the corners are cut from the
                    // already cropped image; the radius is 15 dp converted to pixels, e.g. 45 px
                    // at density 3.
                    com.bumptech.glide.Glide.with(imageView.getContext()).asDrawable().load(imageUrl).apply(new com.bumptech.glide.request.RequestOptions().transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(com.blankj.utilcode.util.SizeUtils.dp2px(15.0f)))).into(imageView);
                    return;
                } catch (Exception ignored) {
                    return;
                }
            }
            default: {
                PublicLessonDetailActivity publicLessonDetailActivity = this.activity;
                String title = (String) obj;
                int initialValue = PublicLessonDetailActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(publicLessonDetailActivity, "this$0");
                // A null title shows as empty text, since TextView treats null as an empty string.
                publicLessonDetailActivity.getBinding2().titleTextView.setText(title);
                return;
            }
        }
    }

    public final PublicLessonDetailActivity activity;
}
