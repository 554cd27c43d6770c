/*
 * A three-way dispatcher that writes stream values into an OralDetailQuestionCell's views, chosen
 * by the type fixed at construction. Mode 0 sets the accent text from a String. Mode 1 restyles
 * the exam badge from a Boolean. Every other value of type sets the audio duration text from a
 * String.
 */
package app.dispatch4;

import android.graphics.Color;

import com.pelneto.yasibro.databinding.OralDetailQuestionCellBinding;

public final class QuestionExamConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int type;
    public final OralDetailQuestionCell cell;

    public QuestionExamConsumer(OralDetailQuestionCell oralDetailQuestionCell, int type) {
        this.type = type;
        this.cell = oralDetailQuestionCell;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0: {
                OralDetailQuestionCell cell = this.cell;
                String s = (String) obj;
                cell.getBinding().accentTextView.setText(s);
                return;
            }
            case 1: {
                OralDetailQuestionCell cell = this.cell;
                Boolean isExam = (Boolean) obj;
                // Both branches set the label and its colour, so a reused cell never keeps the
                // colour of the previous state. Color.parseColor parses the hex string again on
                // each emission.
                if (isExam) {
                    cell.getBinding().isExamTextView.setText("\u5df2\u8003\u8fc7");
                    cell.getBinding().isExamTextView
                            .setTextColor(Color.parseColor("#8E95A3"));
                } else {
                    cell.getBinding().isExamTextView.setText("\u8003\u8fc7");
                    cell.getBinding().isExamTextView
                            .setTextColor(Color.parseColor("#333643"));
                }
                return;
            }
            // Any type other than 0 or 1 lands here, so this handler also covers every unlisted
            // mode value.
            default: {
                OralDetailQuestionCell cell = this.cell;
                String s = (String) obj;
                cell.getBinding().audioDurationTextView.setText(s);
                return;
            }
        }
    }
}
