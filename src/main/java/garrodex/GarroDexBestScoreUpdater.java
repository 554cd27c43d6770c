/*
 * Updates one GarroDexCell from a stream, with the mode passed at construction choosing the
 * branch. Mode 0 treats the emission only as a trigger: it re-reads the best score and its hidden
 * flag from the cell's view model, then either hides the top best-score label or fills and colours
 * it. Any other mode takes a Boolean and shows or collapses the play hint.
 */
package garrodex;

import android.graphics.Color;
import android.view.View;

import com.pelneto.yasibro.databinding.GarroDexCellBinding;

import utils.DensityUtils2;

import style.ViewStyler;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Consumer;

public final class GarroDexBestScoreUpdater implements Consumer {
    public final int mode;
    public final GarroDexCell owner;

    public GarroDexBestScoreUpdater(GarroDexCell owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        switch (mode) {
            case 0: {
                final GarroDexCell cell = owner;
                Intrinsics.checkNotNullParameter(cell, "this$0");
                // areEqual against true means a null hidden flag counts as not hidden.
                if (Intrinsics.areEqual(cell.getVm().bestScoreHidden.getValue(), true)) {
                    cell.getBinding().topBestScoreTextView.setVisibility(View.INVISIBLE);
                } else {
                    Integer bestScore = cell.getVm().bestScore.getValue();
                    // -1 hides the best score; green from 80 upwards, red below
                    if (bestScore != null && bestScore.intValue() != -1) {
                        // The value is read again from the view model, so a score of 85 is shown
                        // as "85".
                        cell.getBinding().topBestScoreTextView.setText(String.valueOf(cell.getVm().bestScore.getValue()));
                        Integer latestScore = cell.getVm().bestScore.getValue();
                        // Example: 80 takes the green branch and 79 the red one.
                        if ((latestScore == null ? null : Double.valueOf((double) latestScore.intValue())).doubleValue() >= 80.0d) {
                            cell.getBinding().topBestScoreTextView.setTextColor(Color.parseColor("#2FC049"));
                            // The background is a translucent tint of the text colour, and only
                            // one of the four corner radii is 8dp.
                            ViewStyler.applyBackground(cell.getBinding().topBestScoreTextView, Color.parseColor("#162FC049"), DensityUtils2.dp(0.0f), DensityUtils2.dp(8.0f), DensityUtils2.dp(0.0f), DensityUtils2.dp(0.0f));
                        } else {
                            cell.getBinding().topBestScoreTextView.setTextColor(Color.parseColor("#EE6A5B"));
                            ViewStyler.applyBackground(cell.getBinding().topBestScoreTextView, Color.parseColor("#16EE6A5B"), DensityUtils2.dp(0.0f), DensityUtils2.dp(8.0f), DensityUtils2.dp(0.0f), DensityUtils2.dp(0.0f));
                        }
                        cell.getBinding().topBestScoreTextView.setVisibility(View.VISIBLE);
                    } else {
                        // INVISIBLE rather than GONE keeps the label's space, so the layout does
                        // not shift when a score appears.
                        cell.getBinding().topBestScoreTextView.setVisibility(View.INVISIBLE);
                    }
                }
                return;
            }
            default: {
                final GarroDexCell cell = owner;
                Boolean it = (Boolean) obj;
                Intrinsics.checkNotNullParameter(cell, "this$0");
                if (it) {
                    cell.getBinding().playHintTextView.setVisibility(View.VISIBLE);
                } else {
                    // GONE collapses the hint so that it takes no space.
                    cell.getBinding().playHintTextView.setVisibility(View.GONE);
                }
                return;
            }

        }
    }
}
