/*
 * Sets text on an OralTopicCell from stream values, with the constructor's type choosing the view.
 * Mode 0 writes a plain String title. Any other mode writes a SpannableStringBuilder into the
 * practice progress label.
 */
package app.dispatch4;

import android.text.SpannableStringBuilder;

import com.pelneto.yasibro.databinding.OralTopicCellBinding;

public final class TopicProgressTextConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int type;
    public final OralTopicCell cell;

    public TopicProgressTextConsumer(OralTopicCell oralTopicCell, int type) {
        this.type = type;
        this.cell = oralTopicCell;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0: {
                OralTopicCell cell = this.cell;
                String s = (String) obj;
                cell.getBinding().titleTextView.setText(s);
                return;
            }
            default: {
                OralTopicCell cell = this.cell;
                // Passing the builder as a CharSequence lets the TextView keep its spans, so
                // styled ranges in the progress text are displayed.
                SpannableStringBuilder builder = (SpannableStringBuilder) obj;
                cell.getBinding().practiceProgressTextView.setText(builder);
                return;
            }
        }
    }
}
