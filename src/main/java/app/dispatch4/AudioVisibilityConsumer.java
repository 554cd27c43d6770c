/*
 * An RxJava Consumer that pushes stream values onto an OralDetailQuestionCell's bound views. The
 * int given at construction picks which of two handlers accept runs, so one class can serve two
 * different subscriptions. Mode 0 takes a Boolean and swaps between the audio and p2 layouts. Any
 * other mode takes a Long and moves the wave progress view.
 */
package app.dispatch4;

import android.view.View;

import com.pelneto.yasibro.databinding.OralDetailQuestionCellBinding;

public final class AudioVisibilityConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int type;
    public final OralDetailQuestionCell cell;

    public AudioVisibilityConsumer(OralDetailQuestionCell oralDetailQuestionCell, int type) {
        this.type = type;
        this.cell = oralDetailQuestionCell;
    }

    @Override
    public final void accept(Object obj) {
        // Each mode casts the emitted Object to its own type, so an instance must only be
        // subscribed to a stream of that type; any other value throws ClassCastException here.
        switch (this.type) {
            case 0: {
                OralDetailQuestionCell cell = this.cell;
                Boolean isP2 = (Boolean) obj;
                // The two layouts are always set to opposite states, so exactly one of them shows
                // after each emission. A null Boolean throws on unboxing.
                if (isP2) {
                    cell.getBinding().audioConstraintLayout.setVisibility(View.GONE);
                    cell.getBinding().p2ConstraintLayout.setVisibility(View.VISIBLE);
                } else {
                    cell.getBinding().audioConstraintLayout
                            .setVisibility(View.VISIBLE);
                    cell.getBinding().p2ConstraintLayout.setVisibility(View.GONE);
                }
                return;
            }
            default: {
                OralDetailQuestionCell cell = this.cell;
                Long progress = (Long) obj;
                cell.getBinding().audioWaveProgressView
                        .setProgress((int) progress.longValue());
                return;
            }
        }
    }
}
