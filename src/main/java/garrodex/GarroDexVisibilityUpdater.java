/*
 * Keeps one GarroDexCell's enabled styling and question text in step with two streams, with the
 * mode fixed at construction. The mode 0 branch writes the same visibility, background, text
 * colour and enabled state as mode 0 of GarroDexNoCountVisibilityUpdater, but it does not check
 * the emitted Boolean for null.
 */
package garrodex;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.view.View;

import com.pelneto.yasibro.databinding.GarroDexCellBinding;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Drives one GarroDexCell from a stream: mode 0 takes a Boolean enabled flag, any other mode takes
 * the question text as a SpannableStringBuilder.
 */
public final class GarroDexVisibilityUpdater implements Consumer {
    public final int mode;
    /**
     * The cell whose binding every branch writes to.
     */
    public final GarroDexCell owner;

    public GarroDexVisibilityUpdater(GarroDexCell owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        switch (mode) {
            case 0: {
                final GarroDexCell cell = owner;
                Boolean it = (Boolean) obj;
                Intrinsics.checkNotNullParameter(cell, "this$0");
                if (it) {
                    cell.getBinding().positionTextView.setVisibility(View.VISIBLE);
                    cell.getBinding().bottomConstraintLayout.setVisibility(View.VISIBLE);
                    cell.getBinding().getRoot().setBackgroundColor(Color.parseColor("#ffffff"));
                    cell.getBinding().questionTextView.setTextColor(Color.parseColor("#333643"));
                    cell.getBinding().questionTextView.setEnabled(true);
                } else {
                    // INVISIBLE keeps the position label's space, while GONE removes the bottom
                    // bar's space, so disabling shortens the cell only by the height of that bar.
                    cell.getBinding().positionTextView.setVisibility(View.INVISIBLE);
                    cell.getBinding().bottomConstraintLayout.setVisibility(View.GONE);
                    cell.getBinding().getRoot().setBackgroundColor(Color.parseColor("#F5F6FA"));
                    cell.getBinding().questionTextView.setTextColor(Color.parseColor("#B5B6BA"));
                    cell.getBinding().questionTextView.setEnabled(false);
                }
                return;
            }
            default: {
                final GarroDexCell cell = owner;
                SpannableStringBuilder it = (SpannableStringBuilder) obj;
                Intrinsics.checkNotNullParameter(cell, "this$0");
                // setText receives the builder itself, so spans made upstream, such as colours,
                // stay on the question text.
                cell.getBinding().questionTextView.setText(it);
                return;
            }

        }
    }
}
