/*
 * Routes stream values into an OralDetailQuestionCell, with the construction type choosing one of
 * three handlers: the position label text, the question text, or the maximum of the wave progress
 * view.
 */
package app.dispatch4;

import com.pelneto.yasibro.databinding.OralDetailQuestionCellBinding;

public final class QuestionTextConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int type;
    public final OralDetailQuestionCell cell;

    public QuestionTextConsumer(OralDetailQuestionCell oralDetailQuestionCell, int type) {
        this.type = type;
        this.cell = oralDetailQuestionCell;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0: {
                OralDetailQuestionCell cell = this.cell;
                String s = (String) obj;
                cell.getBinding().questionPositionTextView.setText(s);
                return;
            }
            case 1: {
                OralDetailQuestionCell cell = this.cell;
                String s = (String) obj;
                // The same string goes into both the normal and the p2 question views. Whichever
                // layout is visible therefore already shows the current text.
                cell.getBinding().questionTextView.setText(s);
                cell.getBinding().p2QuestionTextView.setText(s);
                return;
            }
            default: {
                OralDetailQuestionCell cell = this.cell;
                Long audioLength = (Long) obj;
                // Zero and negative lengths are ignored, which leaves the previous max in place.
                // For example, 0 keeps the old max, while 5000 sets the max to 5000. The Long is
                // narrowed to int before it is set.
                if (audioLength > 0L) {
                    cell.getBinding().audioWaveProgressView
                            .setMax((int) audioLength.longValue());
                }
                return;
            }
        }
    }
}
