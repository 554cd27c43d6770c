/*
 * Rx consumer that writes a received String into a text view of the owning DallaRexReportCell's
 * binding. The selector fixed at construction picks the view: zero targets part1TextView, and any
 * other value targets errorTextView.
 */
package app.allera;

import com.pelneto.yasibro.databinding.DallaRexReportCellBinding;

import io.reactivex.rxjava3.functions.Consumer;

public final class DallaRexPartErrorConsumer implements Consumer {
    public final int selector;
    public final DallaRexReportCell owner;

    public DallaRexPartErrorConsumer(DallaRexReportCell dallaRexReportCell, int selector) {
        this.selector = selector;
        this.owner = dallaRexReportCell;
    }

    @Override
    public final void accept(Object obj) {
        if (this.selector != 0) {
            this.owner.getBinding().errorTextView.setText((String) obj);
        } else {
            this.owner.getBinding().part1TextView.setText((String) obj);
        }
    }
}
