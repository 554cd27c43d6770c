/*
 * Serves two subscriptions of the paid lesson fragment, chosen by kind, and reads the fragment's
 * binding field directly. Kind 0 shows the return-to-today view only when the emitted flag is
 * false. Every other kind tells the refresh layout that no more data can be loaded and ignores the
 * value.
 */
package app.lesson.payed;

import com.pelneto.yasibro.databinding.FragmentLessonPayedBinding;

public final class PayedLessonFlagConsumer implements io.reactivex.rxjava3.functions.Consumer {

    // selects which subscription of the fragment this consumer serves
    public final int kind;

    public final PayedLessonFragment fragment;

    public PayedLessonFlagConsumer(PayedLessonFragment payedLessonFragment, int kind) {
        this.kind = kind;
        this.fragment = payedLessonFragment;
    }

    @Override
    public final void accept(Object object) {
        // Kind 0 passes the empty case 0 to the flag handling after the switch.
        switch (this.kind) {
            default: {
                PayedLessonFragment payedLessonFragment = this.fragment;
                ((FragmentLessonPayedBinding) payedLessonFragment.binding).smartRefreshLayout.finishLoadMoreWithNoMoreData();
                return;
            }
            case 0:
        }
        PayedLessonFragment payedLessonFragment = this.fragment;
        Boolean isToday = (Boolean) object;
        // true makes the view GONE (8), and false makes it VISIBLE (0).
        if (isToday) {
            ((FragmentLessonPayedBinding) payedLessonFragment.binding).returnTodayTextView.setVisibility(8);
        } else {
            ((FragmentLessonPayedBinding) payedLessonFragment.binding).returnTodayTextView.setVisibility(0);
        }
    }
}
