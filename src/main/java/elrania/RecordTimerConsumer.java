/*
 * Pushes timer values into an ElraNiaFragment, with the constructor's type choosing the handler.
 * Mode 0 writes a time-left String. Any other mode sets the circular progress view's maximum from
 * a Long.
 */
package elrania;

import com.pelneto.yasibro.databinding.FragmentElraNiaBinding;

public final class RecordTimerConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int type;
    public final ElraNiaFragment fragment;

    public RecordTimerConsumer(ElraNiaFragment elraNiaFragment, int type) {
        this.type = type;
        this.fragment = elraNiaFragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0: {
                ElraNiaFragment fragment = this.fragment;
                String s = (String) obj;
                ElraNiaFragment.Companion companion = ElraNiaFragment.Companion;
                fragment.binding.timeLeftTextView.setText(s);
                return;
            }
            default: {
                ElraNiaFragment fragment = this.fragment;
                Long duration = (Long) obj;
                ElraNiaFragment.Companion companion = ElraNiaFragment.Companion;
                // Zero and negative durations are skipped, so the circle keeps its previous max.
                // For example, 0 leaves the max unchanged, while 30000 sets it to 30000.
                if (duration > 0L) {
                    fragment.binding.circleProgressView.setMax(duration);
                }
                return;
            }
        }
    }
}
