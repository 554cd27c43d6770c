/*
 * Fills one text view of a DallaRexRecordCell's binding with each emitted string. The kind given
 * at construction chooses the view: 0 targets part1TextView, and any other value targets
 * errorTextView. Each accept call overwrites that view's previous text.
 */
package app.oral.cell;

import com.pelneto.yasibro.databinding.DallaRexRecordCellBinding;

public final class PartErrorUpdater implements io.reactivex.rxjava3.functions.Consumer {
    public final int kind;
    public final DallaRexRecordCell owner;

    public PartErrorUpdater(DallaRexRecordCell dallaRexRecordCell, int kind) {
        this.kind = kind;
        this.owner = dallaRexRecordCell;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                DallaRexRecordCell dallaRexRecordCell = this.owner;
                // The cast throws ClassCastException if the stream emits anything other than a
                // String.
                String part1 = (String) obj;
                dallaRexRecordCell.getBinding().part1TextView.setText(part1);
                return;
            // Any kind other than 0, including negatives, lands here.
            default:
                DallaRexRecordCell dallaRexRecordCell2 = this.owner;
                String error = (String) obj;
                dallaRexRecordCell2.getBinding().errorTextView.setText(error);
                return;
        }
    }
}
