/*
 * Applies stream emissions to one GarroDexNoCountCell, with the branch chosen by the mode fixed at
 * construction. Each branch casts the emission to Boolean and checks it for null before unboxing
 * it. It then writes straight into the cell's binding. The mode 0 branch sets the same views and
 * colours as mode 0 of GarroDexVisibilityUpdater.
 */
package garrodex;

import android.graphics.Color;
import android.view.View;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.databinding.GarroDexNoCountCellBinding;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Same two jobs for an GarroDexNoCountCell: mode 0 toggles the enabled look of the cell, other
 * modes swap the standard-voice icon on a Boolean.
 */
public final class GarroDexNoCountVisibilityUpdater implements Consumer {
    /**
     * 0 selects the enabled-look branch, and every other value selects the icon branch.
     */
    public final int mode;
    public final GarroDexNoCountCell owner;

    public GarroDexNoCountVisibilityUpdater(GarroDexNoCountCell owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        switch (mode) {
            case 0: {
                final GarroDexNoCountCell cell = owner;
                Boolean it = (Boolean) obj;
                // Both checks fail fast, so a null owner or a null emitted flag throws before any
                // view is changed.
                Intrinsics.checkNotNullParameter(cell, "this$0");
                Intrinsics.checkNotNullExpressionValue(it, "it");
                if (it) {
                    cell.getBinding().positionTextView.setVisibility(View.VISIBLE);
                    cell.getBinding().bottomConstraintLayout.setVisibility(View.VISIBLE);
                    cell.getBinding().getRoot().setBackgroundColor(Color.parseColor("#ffffff"));
                    cell.getBinding().questionTextView.setTextColor(Color.parseColor("#333643"));
                    // Both branches set the same five properties, so the result does not depend on
                    // the earlier state of these views.
                    cell.getBinding().questionTextView.setEnabled(true);
                } else {
                    // The position label goes INVISIBLE and keeps its space, while the bottom bar
                    // goes GONE and collapses. As a result, only the bar's height is removed from
                    // a disabled cell.
                    cell.getBinding().positionTextView.setVisibility(View.INVISIBLE);
                    cell.getBinding().bottomConstraintLayout.setVisibility(View.GONE);
                    cell.getBinding().getRoot().setBackgroundColor(Color.parseColor("#F5F6FA"));
                    cell.getBinding().questionTextView.setTextColor(Color.parseColor("#B5B6BA"));
                    cell.getBinding().questionTextView.setEnabled(false);
                }
                return;
            }
            default: {
                final GarroDexNoCountCell cell = owner;
                Boolean it = (Boolean) obj;
                Intrinsics.checkNotNullParameter(cell, "this$0");
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // Same icon pair and order as the standard-voice branch of GarroDexScoreUpdater.
                if (it) {
                    cell.getBinding().standardVoiceImageView.setImageResource(R.drawable.ic_standard_voice_005e);
                } else {
                    cell.getBinding().standardVoiceImageView.setImageResource(R.drawable.ic_standard_voice_005f);
                }
                return;
            }

        }
    }
}
