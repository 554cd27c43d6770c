/*
 * Feeds stream values into an OralTopicCell, with the constructor's type picking the handler. Mode
 * 0 shows or removes the recent-count label from a Boolean. Any other mode takes a Unit signal and
 * reloads the progress bar from the cell's view model.
 */
package app.dispatch4;

import android.view.View;
import android.widget.ProgressBar;

import com.pelneto.yasibro.databinding.OralTopicCellBinding;

public final class TopicCountConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int type;
    public final OralTopicCell cell;

    public TopicCountConsumer(OralTopicCell oralTopicCell, int type) {
        this.type = type;
        this.cell = oralTopicCell;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0: {
                OralTopicCell cell = this.cell;
                Boolean showCount = (Boolean) obj;
                // The hidden state uses GONE rather than INVISIBLE, so the label gives up its
                // space in the layout.
                if (showCount) {
                    cell.getBinding().recentCountTextView.setVisibility(View.VISIBLE);
                } else {
                    cell.getBinding().recentCountTextView.setVisibility(View.GONE);
                }
                return;
            }
            default: {
                OralTopicCell cell = this.cell;
                kotlin.Unit event = (kotlin.Unit) obj;
                ProgressBar progressBar = cell.getBinding().progressBar;
                // Max is set first from the question count, then progress from the complete count,
                // so progress is clamped against the new max. For example, max 10 followed by
                // progress 7 shows 7 of 10. A null or non-Number value throws at the cast or at
                // intValue.
                Object total = cell.getVm().getQuestionCount().getValue();
                progressBar.setMax(((Number) total).intValue());
                ProgressBar progressBar1 = cell.getBinding().progressBar;
                Object progress = cell.getVm().getCompleteCount().getValue();
                progressBar1.setProgress(((Number) progress).intValue());
                return;
            }
        }
    }
}
