package garrodex;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.databinding.GarroDexCellBinding;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Applies one kind of emission to an GarroDexCell: mode 0 takes Long ticks for the play icon, any
 * other mode takes a String for the position label.
 */
public final class GarroDexPlayIconUpdater implements Consumer {
    public final int mode;
    public final GarroDexCell owner;

    public GarroDexPlayIconUpdater(GarroDexCell owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        switch (mode) {
            case 0: {
                final GarroDexCell cell = owner;
                // A null tick throws on unboxing. The int cast keeps the lowest bit, so parity
                // matches the long: 4 gives the first icon, 3 the second.
                Long it = (Long) obj;
                Intrinsics.checkNotNullParameter(cell, "this$0");
                // Even and odd values alternate between the two icons
                if ((int) it.longValue() % 2 == 0) {
                    cell.getBinding().scorePlayImageView.setImageResource(R.drawable.ic_score_play_0060);
                    return;
                } else {
                    cell.getBinding().scorePlayImageView.setImageResource(R.drawable.ic_score_play_0061);
                    return;
                }
            }
            default: {
                final GarroDexCell cell = owner;
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(cell, "this$0");
                cell.getBinding().positionTextView.setText(it);
                return;
            }

        }
    }
}
