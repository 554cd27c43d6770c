/*
 * Drives the live-lesson part of a TweetVideoDetailNewActivity from five streams, one branch per
 * index fixed at construction. Indexes 0 to 3 copy a value straight into a view: the live time
 * text, the product panel visibility, the price text as a SpannableStringBuilder, and a teacher
 * avatar URL loaded through Glide. Any other index ignores its Unit value and restyles the lesson
 * state button from the view model's current living state. When that state maps to case 1, it also
 * reads the repository's appointment state.
 */
package app.detail.tweet;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.pelneto.yasibro.R;
import com.pelneto.yasibro.databinding.ActivityTweetVideoDetailNewBinding;
import com.pelneto.yasibro.modules.exam_circle.square.controllers.TweetVideoDetailNewActivity;
import com.pelneto.yasibro.modules.lesson.main.models.LessonLivingState;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class VideoDetailLiveStateConsumer implements Consumer {
    // Selects which of the activity's subscriptions this consumer serves.
    public final int index;
    public final TweetVideoDetailNewActivity activity;

    public VideoDetailLiveStateConsumer(TweetVideoDetailNewActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        switch (this.index) {
            case 0: {
                TweetVideoDetailNewActivity tweetVideoDetailNewActivity = this.activity;
                String liveTime = (String) obj;
                int i = TweetVideoDetailNewActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(tweetVideoDetailNewActivity, "this$0");
                tweetVideoDetailNewActivity.getBinding().liveTimeTextView.setText(liveTime);
                return;
            }
            case 1: {
                TweetVideoDetailNewActivity tweetVideoDetailNewActivity = this.activity;
                Boolean visible = (Boolean) obj;
                int i = TweetVideoDetailNewActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(tweetVideoDetailNewActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(visible, "it");
                // true shows the product panel (0, VISIBLE). false removes it from layout (8,
                // GONE), so the surrounding views close the gap.
                if (visible) {
                    ((ActivityTweetVideoDetailNewBinding) tweetVideoDetailNewActivity.getBinding()).lessonProductConstraintLayout.setVisibility(0);
                } else {
                    ((ActivityTweetVideoDetailNewBinding) tweetVideoDetailNewActivity.getBinding()).lessonProductConstraintLayout.setVisibility(8);
                }
                return;
            }
            case 2: {
                TweetVideoDetailNewActivity tweetVideoDetailNewActivity = this.activity;
                // The builder is passed to setText as a CharSequence, so any spans it carries stay
                // on the displayed price.
                SpannableStringBuilder builder = (SpannableStringBuilder) obj;
                int i = TweetVideoDetailNewActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(tweetVideoDetailNewActivity, "this$0");
                ((ActivityTweetVideoDetailNewBinding) tweetVideoDetailNewActivity.getBinding()).lessonProductPriceTextView.setText(builder);
                return;
            }
            case 3: {
                TweetVideoDetailNewActivity tweetVideoDetailNewActivity = this.activity;
                String imageUrl = (String) obj;
                int i = TweetVideoDetailNewActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(tweetVideoDetailNewActivity, "this$0");
                ImageView imageView = tweetVideoDetailNewActivity.getBinding().teacherAvatarImageView;
                Intrinsics.checkNotNullExpressionValue(imageView, "binding.teacherAvatarImageView");
                try {
                    // The avatar is center-cropped and then given rounded corners of 15 dp
                    // converted to pixels; on a device with density 2.0 that is a 30 px radius.
                    // Transformations apply in the order given, so the corners are rounded on the
                    // already cropped image.
                    Glide.with(imageView.getContext()).asDrawable().load(imageUrl).apply(new com.bumptech.glide.request.RequestOptions().transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(com.blankj.utilcode.util.SizeUtils.dp2px(15.0f)))).into(imageView);
                    return;
                } catch (Exception unused) {
                    // Any exception from building or starting the load is swallowed, and the view
                    // keeps its old image.
                    return;
                }
            }
            default: {
                TweetVideoDetailNewActivity tweetVideoDetailNewActivity = this.activity;
                Unit unit = (Unit) obj;
                int i = TweetVideoDetailNewActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(tweetVideoDetailNewActivity, "this$0");
                // The state is read from the view model when the trigger arrives, not taken from
                // the Unit value, so the button reflects whatever living state is current at that
                // moment.
                LessonLivingState state = tweetVideoDetailNewActivity.getVm().livingState.getValue();
                int mapped;
                // A null state maps to -1, which matches no branch below, so the button keeps its
                // previous background, text and color.
                if (state == null) {
                    mapped = -1;
                } else {
                    // The ordinal indexes a lookup array whose values drive the chain below. Only
                    // the values 1 to 4 change the button; any other looked-up value leaves it as
                    // it was.
                    mapped = TweetVideoDetailNewActivity.LivingStateMap.$SwitchMap$com$pelneto$yasibro$modules$lesson$main$models$LessonLivingState[state.ordinal()];
                }
                // Case 1 is the only case that depends on a second source, the appointment state.
                // Cases 2, 3 and 4 each set a fixed background, label and color.
                if (mapped != 1) {
                    if (mapped != 2) {
                        if (mapped != 3) {
                            if (mapped == 4) {
                                // Every handled case writes the background, the label and the
                                // color together, so a change of state never leaves parts of the
                                // previous style behind.
                                tweetVideoDetailNewActivity.getBinding().lessonStateTextView.setBackgroundResource(R.drawable.bg_lesson_state_0341);
                                tweetVideoDetailNewActivity.getBinding().lessonStateTextView.setText("看回放");
                                tweetVideoDetailNewActivity.getBinding().lessonStateTextView.setTextColor(Color.parseColor("#0096FF"));
                            }
                        } else {
                            tweetVideoDetailNewActivity.getBinding().lessonStateTextView.setBackgroundResource(R.drawable.bg_lesson_state_033f);
                            tweetVideoDetailNewActivity.getBinding().lessonStateTextView.setText("已结束");
                            tweetVideoDetailNewActivity.getBinding().lessonStateTextView.setTextColor(Color.parseColor("#8E95A3"));
                        }
                    } else {
                        tweetVideoDetailNewActivity.getBinding().lessonStateTextView.setBackgroundResource(R.drawable.bg_lesson_state_0340);
                        tweetVideoDetailNewActivity.getBinding().lessonStateTextView.setText("去上课");
                        tweetVideoDetailNewActivity.getBinding().lessonStateTextView.setTextColor(Color.parseColor("#FFFFFF"));
                    }
                } else if (tweetVideoDetailNewActivity.getVm().tweetRepository.getAppointState().getValue().isAppointed()) {
                    // When isAppointed is true, case 1 shows 已预约 in gray #B5B6BA; otherwise it
                    // shows 我要预约 in white on a different drawable.
                    tweetVideoDetailNewActivity.getBinding().lessonStateTextView.setBackgroundResource(R.drawable.bg_lesson_state_033e);
                    tweetVideoDetailNewActivity.getBinding().lessonStateTextView.setText("已预约");
                    tweetVideoDetailNewActivity.getBinding().lessonStateTextView.setTextColor(Color.parseColor("#B5B6BA"));
                } else {
                    tweetVideoDetailNewActivity.getBinding().lessonStateTextView.setBackgroundResource(R.drawable.bg_lesson_state_0343);
                    tweetVideoDetailNewActivity.getBinding().lessonStateTextView.setText("我要预约");
                    tweetVideoDetailNewActivity.getBinding().lessonStateTextView.setTextColor(Color.parseColor("#FFFFFF"));
                }
                return;
            }
        }
    }
}
