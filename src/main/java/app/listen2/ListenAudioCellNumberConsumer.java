/*
 * RxJava consumer bound to one ListenAudioCell that applies each emission to the cell's view
 * binding, with the id fixed at construction choosing the branch. Id 0 takes a Boolean and hides
 * or shows the seek bar; any other id takes an Integer and writes it, plus one, as the row number.
 */
package app.listen2;

import com.pelneto.yasibro.databinding.ListenDetailListenAudioCellBinding;
import ui.base.BaseCell;
import kotlin.jvm.internal.Intrinsics;

public final class ListenAudioCellNumberConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int id;
    public final ListenAudioCell cell;

    public ListenAudioCellNumberConsumer(ListenAudioCell listenAudioCell, int id) {
        this.id = id;
        this.cell = listenAudioCell;
    }

    @Override
    public final void accept(Object t) {
        // Any id other than 0, negative ones included, falls to the default branch and expects an
        // Integer.
        switch (this.id) {
            case 0:
                BaseCell listenAudioCell = this.cell;
                Boolean bool = (Boolean) t;
                // Throws before any view is touched if the cell reference is null.
                Intrinsics.checkNotNullParameter(listenAudioCell, "this$0");
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                // true sets visibility 4 (INVISIBLE), so the seek bar keeps its layout space;
                // false sets 0 (VISIBLE).
                if (bool.booleanValue()) {
                    ((ListenDetailListenAudioCellBinding) listenAudioCell.getBinding()).seekBar.setVisibility(4);
                    return;
                } else {
                    ((ListenDetailListenAudioCellBinding) listenAudioCell.getBinding()).seekBar.setVisibility(0);
                    return;
                }
            default:
                listenAudioCell = this.cell;
                // Example: an emitted 2 is shown as "3".
                Integer num = (Integer) t;
                Intrinsics.checkNotNullParameter(listenAudioCell, "this$0");
                // Displayed numbers are 1-based
                ((ListenDetailListenAudioCellBinding) listenAudioCell.getBinding()).numberTextView.setText(String.valueOf(num.intValue() + 1));
                return;
        }
    }
}
