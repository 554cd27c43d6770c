/*
 * Sets the school or lucky text on a VelviViaCell from an emitted String, or, for any other type
 * code, refreshes the part 1 list.
 */
package app.dispatch3;

import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.databinding.VelviViaCellBinding;
import com.pelneto.yasibro.modules.exam_circle.memory.views.VelviViaCell;

public final class VelviViaTextConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int type;
    public final VelviViaCell cell;

    public VelviViaTextConsumer(VelviViaCell cell, int type) {
        this.type = type;
        this.cell = cell;
    }

    @Override
    public final void accept(Object it) {
        switch (type) {
            case 0: {
                cell.getBinding().schoolTextView.setText((String) it);
                break;
            }
            case 1: {
                cell.getBinding().luckyTextView.setText((String) it);
                break;
            }
            default: {
                // The value is not read here; a missing adapter makes this a no-op, and otherwise
                // every item rebinds.
                RecyclerView.Adapter adapter = cell.getBinding().part1RecyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }
}
