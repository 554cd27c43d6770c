/*
 * Reacts to two subscriptions of the paid lesson fragment, chosen by kind. Kind 0 re-initialises
 * the week data in the fragment's view model when an emitted integer equals 2 and the fragment is
 * resumed. Every other kind rebinds the whole guessNeedRecyclerView list.
 */
package app.lesson.payed;

import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.databinding.FragmentLessonPayedBinding;

public final class PayedLessonFragmentConsumer implements io.reactivex.rxjava3.functions.Consumer {

    // selects which subscription of the fragment this consumer serves
    public final int kind;

    public final PayedLessonFragment fragment;

    public PayedLessonFragmentConsumer(PayedLessonFragment payedLessonFragment, int kind) {
        this.kind = kind;
        this.fragment = payedLessonFragment;
    }

    @Override
    public final void accept(Object object) {
        // Kind 0 drops through the empty case 0 to the integer check after the switch.
        switch (this.kind) {
            default: {
                PayedLessonFragment payedLessonFragment = this.fragment;
                RecyclerView.Adapter<?> adapter = ((FragmentLessonPayedBinding) payedLessonFragment.binding).guessNeedRecyclerView.getAdapter();
                // With no adapter attached yet there is nothing to notify.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                return;
            }
            case 0:
        }
        PayedLessonFragment payedLessonFragment = this.fragment;
        Integer integer = (Integer) object;
        // All three conditions must hold: a null value, any number other than 2, or a fragment
        // that isn't resumed leaves the weeks untouched.
        if (integer != null && integer.intValue() == 2 && payedLessonFragment.isResumed()) {
            payedLessonFragment.getViewModel().initWeeks();
        }
    }
}
