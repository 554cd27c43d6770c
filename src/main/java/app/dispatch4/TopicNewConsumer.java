/*
 * Binds two streams to an OralTopicCell by the type passed in. Mode 0 shows or removes the new
 * badge from a Boolean. Any other mode writes a String into the recent-count label, whose
 * visibility TopicCountConsumer controls.
 */
package app.dispatch4;

import android.view.View;

import com.pelneto.yasibro.databinding.OralTopicCellBinding;

public final class TopicNewConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int type;
    public final OralTopicCell cell;

    public TopicNewConsumer(OralTopicCell oralTopicCell, int type) {
        this.type = type;
        this.cell = oralTopicCell;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0: {
                OralTopicCell cell = this.cell;
                Boolean isNew = (Boolean) obj;
                // A null Boolean throws on unboxing. Each non-null value fully sets the badge's
                // visibility.
                if (isNew) {
                    cell.getBinding().newTextView.setVisibility(View.VISIBLE);
                } else {
                    cell.getBinding().newTextView.setVisibility(View.GONE);
                }
                return;
            }
            default: {
                OralTopicCell cell = this.cell;
                String s = (String) obj;
                cell.getBinding().recentCountTextView.setText(s);
                return;
            }
        }
    }
}
