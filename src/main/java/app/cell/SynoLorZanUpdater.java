/*
 * Renders two streams of a cell: mode 0 writes the emitted time string, and any other mode shows a
 * like bean's formatted count with a leading icon that reflects whether the user has liked it.
 */
package app.cell;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.databinding.DynamicSynoLorCellBinding;
import com.pelneto.yasibro.modules.component.zan.ZanBean;

import res.DrawableUtils;

public final class SynoLorZanUpdater implements io.reactivex.rxjava3.functions.Consumer {
    // Which of the cell's subscriptions this instance handles.
    public final int mode;
    public final SynoLorCell2 owner;

    public SynoLorZanUpdater(SynoLorCell2 synoLorCell, int mode) {
        this.mode = mode;
        this.owner = synoLorCell;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0: {
                SynoLorCell2 cell = this.owner;
                String time = (String) obj;
                cell.getBinding().timeTextView.setText(time);
                return;
            }
            default: {
                SynoLorCell2 cell = this.owner;
                ZanBean zanBean = (ZanBean) obj;
                // Count text comes from commonCount, unlike LorleVanZanUpdater, which turns a zero
                // count into a label itself.
                cell.getBinding().zanTextView.setText(zanBean.commonCount());
                // The icon pair ic_zan_04d6 for liked and ic_zan_04d1 for not liked matches the
                // non-wish case in LorleVanZanUpdater, so a change to one should be mirrored in
                // the other.
                if (zanBean.isZan()) {
                    cell.getBinding().zanTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableUtils.getDrawable(R.drawable.ic_zan_04d6), null, null, null);
                    return;
                } else {
                    cell.getBinding().zanTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableUtils.getDrawable(R.drawable.ic_zan_04d1), null, null, null);
                    return;
                }
            }
        }
    }
}
