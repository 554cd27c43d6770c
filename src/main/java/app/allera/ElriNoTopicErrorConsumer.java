/*
 * Rx consumer that writes a received String into the owning ElriNoReportCell's binding. The
 * selector fixed at construction picks the view: zero sets topicTextView, and any other value sets
 * errorTextView.
 */
package app.allera;

import com.pelneto.yasibro.databinding.ElriNoReportCellBinding;

import io.reactivex.rxjava3.functions.Consumer;

public final class ElriNoTopicErrorConsumer implements Consumer {
    public final int selector;
    public final ElriNoReportCell owner;

    public ElriNoTopicErrorConsumer(ElriNoReportCell elriNoReportCell, int selector) {
        this.selector = selector;
        this.owner = elriNoReportCell;
    }

    @Override
    public final void accept(Object obj) {
        if (this.selector != 0) {
            this.owner.getBinding().errorTextView.setText((String) obj);
        } else {
            this.owner.getBinding().topicTextView.setText((String) obj);
        }
    }
}
