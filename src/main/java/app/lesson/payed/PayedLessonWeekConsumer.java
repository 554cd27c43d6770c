/*
 * Handles two subscriptions of the paid lesson fragment, chosen by kind. Kind 0 passes an emitted
 * week item bean to the view model's selectDay. Every other kind stops both the refresh and the
 * load-more indicators without reading the value.
 */
package app.lesson.payed;

import com.pelneto.yasibro.databinding.FragmentLessonPayedBinding;
import com.pelneto.yasibro.modules.lesson.payed.models.PayedLessonWeekItemBean;

import app.lesson.payed2.PayedLessonScheduleViewModel;

public final class PayedLessonWeekConsumer implements io.reactivex.rxjava3.functions.Consumer {

    // selects which subscription of the fragment this consumer serves
    public final int kind;

    public final PayedLessonFragment fragment;

    public PayedLessonWeekConsumer(PayedLessonFragment payedLessonFragment, int kind) {
        this.kind = kind;
        this.fragment = payedLessonFragment;
    }

    @Override
    public final void accept(Object object) {
        // Kind 0 passes the empty case 0 to selectDay after the switch; other kinds take default.
        switch (this.kind) {
            default: {
                // Both finish methods are called, so whichever indicator is running stops and one
                // signal serves both refresh and load-more.
                PayedLessonFragment payedLessonFragment = this.fragment;
                ((FragmentLessonPayedBinding) payedLessonFragment.binding).smartRefreshLayout.finishRefresh();
                ((FragmentLessonPayedBinding) payedLessonFragment.binding).smartRefreshLayout.finishLoadMore();
                return;
            }
            case 0:
        }
        PayedLessonFragment payedLessonFragment = this.fragment;
        PayedLessonWeekItemBean bean = (PayedLessonWeekItemBean) object;
        payedLessonFragment.getViewModel().selectDay(bean);
    }
}
