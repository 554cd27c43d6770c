/*
 * Writes String emissions into an OralTopicCell. The type fixed at construction makes mode 0 fill
 * the time label and every other value fill the question label.
 */
package app.dispatch4;

import com.pelneto.yasibro.databinding.OralTopicCellBinding;

public final class TopicTextConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int type;
    public final OralTopicCell cell;

    public TopicTextConsumer(OralTopicCell oralTopicCell, int type) {
        this.type = type;
        this.cell = oralTopicCell;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0: {
                OralTopicCell cell = this.cell;
                String s = (String) obj;
                cell.getBinding().timeTextView.setText(s);
                return;
            }
            default: {
                OralTopicCell cell = this.cell;
                // Both modes cast to String, so the stream for either mode must emit Strings.
                // setText replaces the old text on each emission.
                String s = (String) obj;
                cell.getBinding().questionTextView.setText(s);
                return;
            }
        }
    }
}
