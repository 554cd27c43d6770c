/*
 * Drives an OralTopicSearchCell's views from stream events, with the constructor's type choosing
 * the handler. Mode 0 writes a practice-count string. Any other mode treats the emission as a bare
 * Unit signal and refreshes the progress bar from the cell's view model.
 */
package app.dispatch4;

import android.widget.ProgressBar;

import com.pelneto.yasibro.databinding.OralTopicSearchCellBinding;

public final class SearchProgressConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int type;
    public final OralTopicSearchCell cell;

    public SearchProgressConsumer(OralTopicSearchCell oralTopicSearchCell, int type) {
        this.type = type;
        this.cell = oralTopicSearchCell;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0: {
                OralTopicSearchCell cell = this.cell;
                String s = (String) obj;
                cell.getBinding().practiceCountTextView.setText(s);
                return;
            }
            default: {
                OralTopicSearchCell cell = this.cell;
                // The Unit carries no data; it only triggers a re-read of the current values.
                kotlin.Unit event = (kotlin.Unit) obj;
                ProgressBar progressBar = cell.getBinding().progressBar;
                // Progress comes from the question count and max from the practice count, in that
                // order. ProgressBar clamps progress into the range that is current at the time of
                // each call. Each value must be a Number, and a null throws when intValue is
                // called.
                Object progress = cell.getVm().getQuestionCount().getValue();
                progressBar.setProgress(((Number) progress).intValue());
                ProgressBar progressBar1 = cell.getBinding().progressBar;
                Object total = cell.getVm().getPracticeCount().getValue();
                progressBar1.setMax(((Number) total).intValue());
                return;
            }
        }
    }
}
