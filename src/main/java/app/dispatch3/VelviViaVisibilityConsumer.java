/*
 * Drives part 1 of a VelviViaCell: type 0 uses a Boolean to hide or show the part 1 list together
 * with its relation label, type 1 sets the exam time text, and any other type sets the part 1
 * text.
 */
package app.dispatch3;

import android.view.View;

import com.pelneto.yasibro.databinding.VelviViaCellBinding;
import com.pelneto.yasibro.modules.exam_circle.memory.views.VelviViaCell;

public final class VelviViaVisibilityConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int type;
    public final VelviViaCell cell;

    public VelviViaVisibilityConsumer(VelviViaCell cell, int type) {
        this.type = type;
        this.cell = cell;
    }

    @Override
    public final void accept(Object it) {
        switch (type) {
            case 0: {
                // True collapses both views with GONE so the views below move up; false restores
                // both; part 2 gets the same treatment in VelviViaAvatarConsumer.
                if ((Boolean) it) {
                    cell.getBinding().part1RecyclerView.setVisibility(View.GONE);
                    cell.getBinding().part1RelationTextView.setVisibility(View.GONE);
                } else {
                    cell.getBinding().part1RecyclerView.setVisibility(View.VISIBLE);
                    cell.getBinding().part1RelationTextView.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 1: {
                cell.getBinding().examTimeTextView.setText((String) it);
                break;
            }
            default: {
                cell.getBinding().part1TextView.setText((String) it);
            }
        }
    }
}
