/*
 * Applies stream values to an OralTopicSearchCell, with the constructor's type choosing the
 * handler. Mode 0 sets the title text. Any other mode takes a list emission as a signal to redraw
 * the question list.
 */
package app.dispatch4;

import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.databinding.OralTopicSearchCellBinding;

import java.util.ArrayList;

public final class SearchTitleConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int type;
    public final OralTopicSearchCell cell;

    public SearchTitleConsumer(OralTopicSearchCell oralTopicSearchCell, int type) {
        this.type = type;
        this.cell = oralTopicSearchCell;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0: {
                OralTopicSearchCell cell = this.cell;
                String s = (String) obj;
                cell.getBinding().titleTextView.setText(s);
                return;
            }
            default: {
                OralTopicSearchCell cell = this.cell;
                // The handler calls notifyDataSetChanged, which makes the RecyclerView rebind
                // every visible item from the adapter's own data.
                ArrayList list = (ArrayList) obj;
                RecyclerView.Adapter adapter = cell.getBinding().questionRecyclerView
                        .getAdapter();
                // Before an adapter is attached, getAdapter returns null and the emission is
                // dropped instead of throwing.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                return;
            }
        }
    }
}
