/*
 * Writes emitted values into a DallaRexRecordCell's binding. Kind 0 puts a time string into
 * timeTextView; any other kind shows a Float score in scoreTextView. The kind is fixed per
 * instance, so one instance serves one stream.
 */
package app.oral.cell;

import com.pelneto.yasibro.databinding.DallaRexRecordCellBinding;

public final class TimeScoreUpdater implements io.reactivex.rxjava3.functions.Consumer {
    public final int kind;
    public final DallaRexRecordCell owner;

    public TimeScoreUpdater(DallaRexRecordCell dallaRexRecordCell, int kind) {
        this.kind = kind;
        this.owner = dallaRexRecordCell;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                DallaRexRecordCell dallaRexRecordCell = this.owner;
                String time = (String) obj;
                dallaRexRecordCell.getBinding().timeTextView.setText(time);
                return;
            default:
                DallaRexRecordCell dallaRexRecordCell2 = this.owner;
                // The value must be a Float; other boxed numbers fail this cast.
                Float score = (Float) obj;
                // The Float overload resolves to String.valueOf(Object), so 7.5f shows as "7.5"
                // and a null score shows as "null".
                dallaRexRecordCell2.getBinding().scoreTextView.setText(String.valueOf(score));
                return;
        }
    }
}
