/*
 * Applies one emitted value to a VelviViaCell binding; the type code picks the target field and
 * fixes the value's expected class, so a mismatched value fails with ClassCastException.
 */
package app.dispatch3;

import android.view.View;

import com.pelneto.yasibro.databinding.VelviViaCellBinding;
import com.pelneto.yasibro.modules.exam_circle.memory.views.VelviViaCell;

import ui.bean.UserAvatarViewBean;

public final class VelviViaAvatarConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int type;
    public final VelviViaCell cell;

    public VelviViaAvatarConsumer(VelviViaCell cell, int type) {
        this.type = type;
        this.cell = cell;
    }

    @Override
    public final void accept(Object it) {
        // Type 0 takes a Boolean, type 1 a UserAvatarViewBean, and any other type a String for
        // part2TextView.
        switch (type) {
            case 0: {
                // True hides the part 2 list and its relation label together with GONE, which
                // frees their space; false shows both again.
                if ((Boolean) it) {
                    cell.getBinding().part2RecyclerView.setVisibility(View.GONE);
                    cell.getBinding().part2RelationTextView.setVisibility(View.GONE);
                } else {
                    cell.getBinding().part2RecyclerView.setVisibility(View.VISIBLE);
                    cell.getBinding().part2RelationTextView.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 1: {
                cell.getBinding().userAvatarView.setData((UserAvatarViewBean) it);
                break;
            }
            default: {
                cell.getBinding().part2TextView.setText((String) it);
            }
        }
    }
}
