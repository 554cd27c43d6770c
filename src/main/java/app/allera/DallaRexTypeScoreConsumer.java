/*
 * Rx consumer that writes a received String into the owning DallaRexReportCell's binding. Selector
 * zero sets typeTextView, and any other selector sets scoreTextView. A value that is not a String
 * fails the cast with ClassCastException.
 */
package app.allera;

import com.pelneto.yasibro.databinding.DallaRexReportCellBinding;

import io.reactivex.rxjava3.functions.Consumer;

public final class DallaRexTypeScoreConsumer implements Consumer {
    public final int selector;
    public final DallaRexReportCell owner;

    public DallaRexTypeScoreConsumer(DallaRexReportCell dallaRexReportCell, int selector) {
        this.selector = selector;
        this.owner = dallaRexReportCell;
    }

    @Override
    public final void accept(Object obj) {
        if (this.selector != 0) {
            this.owner.getBinding().scoreTextView.setText((String) obj);
        } else {
            this.owner.getBinding().typeTextView.setText((String) obj);
        }
    }
}
