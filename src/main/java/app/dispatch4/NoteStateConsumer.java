/*
 * Binds Boolean stream values onto an OralDetailQuestionCell, with the constructor's type choosing
 * the handler. Mode 0 sets the note label, and any other mode toggles the wave progress view's
 * normal flag. Both modes cast the emitted Object to Boolean, so the subscribed stream must emit
 * Booleans.
 */
package app.dispatch4;

import com.pelneto.yasibro.databinding.OralDetailQuestionCellBinding;

public final class NoteStateConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int type;
    public final OralDetailQuestionCell cell;

    public NoteStateConsumer(OralDetailQuestionCell oralDetailQuestionCell, int type) {
        this.type = type;
        this.cell = oralDetailQuestionCell;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0: {
                OralDetailQuestionCell cell = this.cell;
                Boolean hasNote = (Boolean) obj;
                // True and false each pick one of two fixed label strings. The text is replaced on
                // every emission, so the label follows the latest value.
                if (hasNote) {
                    cell.getBinding().noteTextView.setText("\u770b\u7b14\u8bb0");
                } else {
                    cell.getBinding().noteTextView.setText("\u7b14\u8bb0");
                }
                return;
            }
            default: {
                OralDetailQuestionCell cell = this.cell;
                Boolean isNormal = (Boolean) obj;
                // This matches passing the Boolean straight through. A null emission would throw
                // on unboxing before either branch runs.
                if (isNormal) {
                    cell.getBinding().audioWaveProgressView.setIsNormal(true);
                } else {
                    cell.getBinding().audioWaveProgressView.setIsNormal(false);
                }
                return;
            }
        }
    }
}
