/*
 * Applies values from RxJava streams to the views of a TweetVideoDetailFullActivity, with the body
 * picked by the type given at construction. The bodies style the lesson state label from the view
 * model, show a comment count, open the comment list once on a non-null page, keep the seek bar in
 * step with the player, and show or hide the auth label. Each body reads and writes the activity's
 * views and fields directly, so accept must run on the Android main thread.
 */
package app.detail.tweet;

import android.graphics.Color;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.databinding.ActivityTweetVideoDetailFullBinding;
import com.pelneto.yasibro.modules.comment.views.FakeWhiteCommentInputView;
import com.pelneto.yasibro.modules.exam_circle.square.controllers.TweetVideoDetailFullActivity;
import com.pelneto.yasibro.modules.exam_circle.square.models.SquarePageBean;
import com.pelneto.yasibro.modules.lesson.main.models.LessonLivingState;

public final class TweetVideoStateConsumer implements io.reactivex.rxjava3.functions.Consumer {
    // Selects which of the merged consumer bodies runs
    public final int type;
    public final TweetVideoDetailFullActivity activity;

    public TweetVideoStateConsumer(TweetVideoDetailFullActivity tweetVideoDetailFullActivity, int type) {
        this.type = type;
        this.activity = tweetVideoDetailFullActivity;
    }

    @Override
    public final void accept(Object value) {
        switch (this.type) {
            case 0: {
                TweetVideoDetailFullActivity activity = this.activity;
                // The Unit carries no data; it only triggers a refresh from the view model's
                // current living state.
                kotlin.Unit unit = (kotlin.Unit) value;
                LessonLivingState state = activity.getViewModel().livingState.getValue();
                // A null state gives -1, otherwise the ordinal is looked up in LiveItemCellView's
                // WhenMappings table. Only indices 1 to 4 change the label; any other, including
                // -1, returns and leaves its text and style as they were.
                int caseIndex = state == null ? -1 : home.live.LiveItemCellView.WhenMappings.$SwitchMap$com$pelneto$yasibro$modules$lesson$main$models$LessonLivingState[state.ordinal()];
                if (caseIndex != 1) {
                    if (caseIndex != 2) {
                        if (caseIndex != 3) {
                            if (caseIndex == 4) {
                                activity.getBinding2().lessonStateTextView.setBackgroundResource(R.drawable.bg_lesson_state_live_back);
                                activity.getBinding2().lessonStateTextView.setText("看回放");
                                activity.getBinding2().lessonStateTextView.setTextColor(Color.parseColor("#0096FF"));
                                return;
                            }
                            return;
                        }
                        activity.getBinding2().lessonStateTextView.setBackgroundResource(R.drawable.bg_lesson_state);
                        activity.getBinding2().lessonStateTextView.setText("已结束");
                        activity.getBinding2().lessonStateTextView.setTextColor(Color.parseColor("#8E95A3"));
                        return;
                    }
                    activity.getBinding2().lessonStateTextView.setBackgroundResource(R.drawable.bg_lesson_state_live);
                    activity.getBinding2().lessonStateTextView.setText("去上课");
                    activity.getBinding2().lessonStateTextView.setTextColor(Color.parseColor("#FFFFFF"));
                    return;
                }
                // Only index 1 depends on the appointment flag: appointed selects the
                // be_reservationed background and "已预约", otherwise the to_be_reservationed
                // background and "我要预约".
                if (activity.getViewModel().tweetRepository.getState().getValue().isAppointed()) {
                    activity.getBinding2().lessonStateTextView.setBackgroundResource(R.drawable.bg_lesson_state_be_reservationed);
                    activity.getBinding2().lessonStateTextView.setText("已预约");
                    activity.getBinding2().lessonStateTextView.setTextColor(Color.parseColor("#B5B6BA"));
                    return;
                }
                activity.getBinding2().lessonStateTextView.setBackgroundResource(R.drawable.bg_lesson_state_to_be_reservationed);
                activity.getBinding2().lessonStateTextView.setText("我要预约");
                activity.getBinding2().lessonStateTextView.setTextColor(Color.parseColor("#FFFFFF"));
                return;
            }
            case 1: {
                TweetVideoDetailFullActivity activity = this.activity;
                Integer count = (Integer) value;
                FakeWhiteCommentInputView fakeWhiteCommentInputView = activity.getBinding2().fakeCommentInputView;
                // The Integer is unboxed here, so a null count would throw.
                fakeWhiteCommentInputView.setCommentData(count.intValue());
                return;
            }
            case 2: {
                TweetVideoDetailFullActivity activity = this.activity;
                SquarePageBean squarePageBean = (SquarePageBean) value;
                if (!squarePageBean.isNull() && activity.showCommentDialog) {
                    // The flag is cleared before the dialog opens, so later non-null page beans do
                    // not open it again until showCommentDialog is set back to true.
                    activity.showCommentDialog = false;
                    activity.showCommentListDialog();
                    return;
                }
                return;
            }
            case 3: {
                TweetVideoDetailFullActivity activity = this.activity;
                // The emitted Long serves only as a tick; the progress is read from the player's
                // current position and cast to int.
                Long position = (Long) value;
                // Nothing is updated while the bar has no positive max or while isSeeking is true,
                // so a user drag is not overwritten by playback progress.
                if (activity.getBinding2().seekBar.getMax() <= 0 || activity.isSeeking) {
                    return;
                }
                activity.getBinding2().seekBar
                        .setProgress((int) activity.getBinding2().styledPlayerView
                        .getPlayer().getCurrentPosition());
                return;
            }
            default: {
                TweetVideoDetailFullActivity activity = this.activity;
                Boolean visible = (Boolean) value;
                if (visible.booleanValue()) {
                    activity.getBinding2().authTextView.setVisibility(0);
                    return;
                } else {
                    // 4 is View.INVISIBLE, which hides the label but keeps its layout space; 0 is
                    // View.VISIBLE.
                    activity.getBinding2().authTextView.setVisibility(4);
                    return;
                }
            }
        }
    }
}
