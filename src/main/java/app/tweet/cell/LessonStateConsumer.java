/*
 * Updates the recommended lesson view embedded in tweets, chosen by kind. Kind 0 sets the product
 * title, kind 1 shows or hides the product section from an emitted Boolean, and any other kind
 * restyles the lesson state button. The state branch ignores the emitted value and reads the view
 * model's current living and appointment states, so any stream that signals a change can trigger
 * it.
 */
package app.tweet.cell;

import android.graphics.Color;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.databinding.TweetWebRecommendLessonViewBinding;
import com.pelneto.yasibro.modules.exam_circle.square.views.TweetWebRecommendLessonView;
import com.pelneto.yasibro.modules.lesson.main.models.LessonLivingState;

import ui.base.BaseView;

public final class LessonStateConsumer implements io.reactivex.rxjava3.functions.Consumer {
    // Selects which part of the view this consumer updates.
    public final int kind;

    public LessonStateConsumer(TweetWebRecommendLessonView tweetWebRecommendLessonView, int kind) {
        this.kind = kind;
        this.view = tweetWebRecommendLessonView;
    }

    public final TweetWebRecommendLessonView view;

    @Override
    public void accept(Object obj) {
        switch (kind) {
            case 0:
                BaseView view = this.view;
                int noStyle = TweetWebRecommendLessonView.NO_STYLE;
                ((TweetWebRecommendLessonViewBinding) view.getBinding()).lessonProductTitleTextView.setText((String) obj);
                break;
            case 1:
                BaseView view2 = this.view;
                Boolean visible = (Boolean) obj;
                int noStyle2 = TweetWebRecommendLessonView.NO_STYLE;
                // The emitted Boolean must be non-null because it is unboxed. False removes the
                // product section with View.GONE (8); true restores View.VISIBLE (0).
                if (!visible.booleanValue()) {
                    ((TweetWebRecommendLessonViewBinding) view2.getBinding()).lessonProductConstraintLayout.setVisibility(8);
                    break;
                } else {
                    ((TweetWebRecommendLessonViewBinding) view2.getBinding()).lessonProductConstraintLayout.setVisibility(0);
                    break;
                }
            default:
                TweetWebRecommendLessonView view3 = this.view;
                int noStyle3 = TweetWebRecommendLessonView.NO_STYLE;
                // Reading the LiveData value at emission time means the button reflects the latest
                // state whatever obj carries.
                LessonLivingState state = view3.getVm().getLivingState().getValue();
                // The view's own switch map turns the enum ordinal into 1 to 4. A null state gives
                // -1, and like any unmatched value it leaves the button's background, label and
                // colour unchanged.
                switch (state == null ? -1 : TweetWebRecommendLessonView.LivingStateSwitchMap.$EnumSwitchMapping$0[state.ordinal()]) {
                    case 1:
                        // For case 1, the appointment repository's current state picks between the
                        // need-appointment look and the appointed look, so a new appointment shows
                        // only once this branch runs again.
                        if (!view3.getVm().getAppointmentRepo().getState().getValue().isAppointed()) {
                            view3.getBinding().lessonStateTextView.setBackgroundResource(R.mipmap.ic_lesson_need_appointment);
                            view3.getBinding().lessonStateTextView.setText("我要预约");
                            view3.getBinding().lessonStateTextView.setTextColor(Color.parseColor("#FFFFFF"));
                            break;
                        } else {
                            view3.getBinding().lessonStateTextView.setBackgroundResource(R.mipmap.ic_lesson_had_appointment);
                            view3.getBinding().lessonStateTextView.setText("已预约");
                            view3.getBinding().lessonStateTextView.setTextColor(Color.parseColor("#B5B6BA"));
                            break;
                        }
                    case 2:
                        view3.getBinding().lessonStateTextView.setBackgroundResource(R.mipmap.ic_lesson_living);
                        view3.getBinding().lessonStateTextView.setText("去上课");
                        view3.getBinding().lessonStateTextView.setTextColor(Color.parseColor("#FFFFFF"));
                        break;
                    // Case 3 shows the ended look. Case 4, unlike the fragment's version, offers
                    // playback with its own icon, label and colour.
                    case 3:
                        view3.getBinding().lessonStateTextView.setBackgroundResource(R.mipmap.ic_lesson_end);
                        view3.getBinding().lessonStateTextView.setText("已结束");
                        view3.getBinding().lessonStateTextView.setTextColor(Color.parseColor("#8E95A3"));
                        break;
                    case 4:
                        view3.getBinding().lessonStateTextView.setBackgroundResource(R.mipmap.ic_lesson_playback);
                        view3.getBinding().lessonStateTextView.setText("看回放");
                        view3.getBinding().lessonStateTextView.setTextColor(Color.parseColor("#0096FF"));
                        break;
                }
                break;
        }
    }
}
