/*
 * Applies one emitted value to a VelviViaCell binding by type code: a Boolean toggles
 * collectTypeTextView, Strings set the room and time text, and any other type refreshes the part 2
 * list.
 */
package app.dispatch3;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.databinding.VelviViaCellBinding;
import com.pelneto.yasibro.modules.exam_circle.memory.views.VelviViaCell;

public final class VelviViaPart2Consumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int type;
    public final VelviViaCell cell;

    public VelviViaPart2Consumer(VelviViaCell cell, int type) {
        this.type = type;
        this.cell = cell;
    }

    @Override
    public final void accept(Object it) {
        switch (type) {
            case 0: {
                if ((Boolean) it) {
                    cell.getBinding().collectTypeTextView.setVisibility(View.VISIBLE);
                } else {
                    // GONE, unlike an invisible state, also removes the label from the layout.
                    cell.getBinding().collectTypeTextView.setVisibility(View.GONE);
                }
                break;
            }
            case 1: {
                cell.getBinding().roomTextView.setText((String) it);
                break;
            }
            case 2: {
                cell.getBinding().timeTextView.setText((String) it);
                break;
            }
            default: {
                // The emitted value is ignored on this path; with no adapter attached it does
                // nothing, and otherwise the whole list rebinds, because notifyDataSetChanged
                // carries no item positions.
                RecyclerView.Adapter adapter = cell.getBinding().part2RecyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }
}
