/*
 * Binds two string streams to the ask record cell: an instance is built with a cell and a kind,
 * and each value it receives is cast to String and written into the text view that kind picks.
 */
package app.garnorex;

import com.pelneto.yasibro.databinding.ObreTixAskRecordCellBinding;

public final class ObreTixAskTextConsumer implements io.reactivex.rxjava3.functions.Consumer {
    // Selects which subscription this consumer serves
    public final int kind;
    public final ObreTixAskRecordCell cell;

    public ObreTixAskTextConsumer(ObreTixAskRecordCell obreTixAskRecordCell, int kind) {
        this.kind = kind;
        this.cell = obreTixAskRecordCell;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ObreTixAskRecordCell obreTixAskRecordCell = this.cell;
                String askTime = (String) obj;
                obreTixAskRecordCell.getBinding().askTimeTextView.setText(askTime);
                return;
            // Every kind other than 0 lands here, so any nonzero kind writes the teacher name.
            default:
                ObreTixAskRecordCell obreTixAskRecordCell2 = this.cell;
                String teacherName = (String) obj;
                obreTixAskRecordCell2.getBinding().teacherNameTextView.setText(teacherName);
                return;
        }
    }
}
