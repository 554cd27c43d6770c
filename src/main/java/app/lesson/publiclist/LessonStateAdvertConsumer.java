/*
 * Updates three parts of the lesson recommend fragment from RxJava emissions, chosen by kind. Kind
 * 0 restyles the lesson state button from the view model's living state, kind 1 ends the
 * pull-to-refresh and load-more animations, and any other kind shows or hides the advert cell.
 * Kind 0 ignores the emitted value and reads current LiveData values instead, so it can be
 * subscribed to any stream that signals a state change.
 */
package app.lesson.publiclist;

import android.graphics.Color;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.databinding.FragmentLessonRecommendBinding;
import com.pelneto.yasibro.modules.lesson.main.models.LessonLivingState;
import com.pelneto.yasibro.pri.models.AdvertBean;

import ui.base.BaseFragment;

public final class LessonStateAdvertConsumer implements io.reactivex.rxjava3.functions.Consumer {
    // Selects which part of the fragment this consumer updates.
    public final int kind;

    public LessonStateAdvertConsumer(LessonRecommendFragment lessonRecommendFragment, int kind) {
        this.kind = kind;
        this.fragment = lessonRecommendFragment;
    }

    public final LessonRecommendFragment fragment;

    @Override
    public void accept(Object obj) {
        switch (kind) {
            case 0:
                LessonRecommendFragment fragment = this.fragment;
                int defaultTabIndex = LessonRecommendFragment.DEFAULT_TAB_INDEX;
                // The state comes from the LiveData, not from obj, so the button reflects the
                // value current at the moment of the emission.
                LessonLivingState state = fragment.getViewModel().getLivingState().getValue();
                // The fragment's generated switch map turns the enum ordinal into a case number. A
                // null state yields -1, which matches no case, so the button keeps its previous
                // look; any other mapped value outside 1 to 4 is likewise left unchanged.
                switch (state == null ? -1 : LessonRecommendFragment.LivingStateSwitchMap.$EnumSwitchMapping$0[state.ordinal()]) {
                    case 1:
                        // Case 1 splits on the appointment view model's current state: not yet
                        // appointed gets the need-appointment icon, label and white text, while
                        // appointed switches to the had-appointment icon, label and text colour.
                        if (!fragment.getViewModel().getAppointmentViewModel().getState().getValue().isAppointed()) {
                            fragment.binding.lessonStateTextView.setBackgroundResource(R.mipmap.ic_lesson_need_appointment);
                            fragment.binding.lessonStateTextView.setText("我要预约");
                            fragment.binding.lessonStateTextView.setTextColor(Color.parseColor("#FFFFFF"));
                            break;
                        } else {
                            fragment.binding.lessonStateTextView.setBackgroundResource(R.mipmap.ic_lesson_had_appointment);
                            fragment.binding.lessonStateTextView.setText("已预约");
                            fragment.binding.lessonStateTextView.setTextColor(Color.parseColor("#B5B6BA"));
                            break;
                        }
                    case 2:
                        fragment.binding.lessonStateTextView.setBackgroundResource(R.mipmap.ic_lesson_living);
                        fragment.binding.lessonStateTextView.setText("去上课");
                        fragment.binding.lessonStateTextView.setTextColor(Color.parseColor("#FFFFFF"));
                        break;
                    // Cases 3 and 4 render identically, both using the ended icon, label and text
                    // colour.
                    case 3:
                        fragment.binding.lessonStateTextView.setBackgroundResource(R.mipmap.ic_lesson_end);
                        fragment.binding.lessonStateTextView.setText("已结束");
                        fragment.binding.lessonStateTextView.setTextColor(Color.parseColor("#8E95A3"));
                        break;
                    case 4:
                        fragment.binding.lessonStateTextView.setBackgroundResource(R.mipmap.ic_lesson_end);
                        fragment.binding.lessonStateTextView.setText("已结束");
                        fragment.binding.lessonStateTextView.setTextColor(Color.parseColor("#8E95A3"));
                        break;
                }
                break;
            case 1:
                // Both finish calls run on every emission whatever its value, so one stream can
                // stop whichever of the refresh or load-more animations is running.
                BaseFragment fragment2 = this.fragment;
                int defaultTabIndex2 = LessonRecommendFragment.DEFAULT_TAB_INDEX;
                ((FragmentLessonRecommendBinding) fragment2.binding).smartRefreshLayout.finishRefresh();
                ((FragmentLessonRecommendBinding) fragment2.binding).smartRefreshLayout.finishLoadMore();
                break;
            default:
                BaseFragment fragment3 = this.fragment;
                AdvertBean advertBean = (AdvertBean) obj;
                int defaultTabIndex3 = LessonRecommendFragment.DEFAULT_TAB_INDEX;
                // The bean's isNull() result decides visibility. A non-empty bean is bound first
                // and then shown with View.VISIBLE (0); otherwise the cell is removed from layout
                // with View.GONE (8) and keeps its old data.
                if (!advertBean.isNull()) {
                    ((FragmentLessonRecommendBinding) fragment3.binding).lessonAdvertCell.setData(advertBean);
                    ((FragmentLessonRecommendBinding) fragment3.binding).lessonAdvertCell.setVisibility(0);
                    break;
                } else {
                    ((FragmentLessonRecommendBinding) fragment3.binding).lessonAdvertCell.setVisibility(8);
                    break;
                }
        }
    }
}
