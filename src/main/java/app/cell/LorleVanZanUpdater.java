/*
 * Updates one cell's views from two RxJava streams, selected by mode: mode 0 writes an emitted
 * time string, and any other mode renders a like bean as label text plus a leading icon. The like
 * branch also reads the cell view model's wish-type flag, which must hold a non-null Boolean
 * because it is unboxed directly.
 */
package app.cell;

import android.graphics.drawable.Drawable;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.databinding.DynamicLorleVanCellBinding;
import com.pelneto.yasibro.modules.component.zan.ZanBean;

import res.DrawableUtils;

public final class LorleVanZanUpdater implements io.reactivex.rxjava3.functions.Consumer {
    // Which of the cell's subscriptions this instance handles.
    public final int mode;
    /**
     * The cell whose binding and view model are read on each emission.
     */
    public final DynamicLorleVanCell owner;

    public LorleVanZanUpdater(DynamicLorleVanCell dynamicLorleVanCell, int mode) {
        this.mode = mode;
        this.owner = dynamicLorleVanCell;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0: {
                DynamicLorleVanCell cell = this.owner;
                String time = (String) obj;
                cell.getBinding().timeTextView.setText(time);
                return;
            }
            default: {
                DynamicLorleVanCell cell = this.owner;
                ZanBean zanBean = (ZanBean) obj;
                Object isWishType = cell.getVm().isWishType.getValue();
                // Wish entries and normal posts use different empty labels and icons.
                if ((Boolean) isWishType) {
                    // A count of 0 shows a fixed label instead of the number; any other count is
                    // shown as its decimal string, for example 12 becomes "12".
                    if (zanBean.getCount() == 0) {
                        cell.getBinding().zanTextView.setText("\u52a0\u6cb9");
                    } else {
                        cell.getBinding().zanTextView.setText(String.valueOf(zanBean.getCount()));
                    }
                } else if (zanBean.getCount() == 0) {
                    cell.getBinding().zanTextView.setText("\u70b9\u8d5e");
                } else {
                    cell.getBinding().zanTextView.setText(String.valueOf(zanBean.getCount()));
                }
                // Liked wish entries use ic_zan_04d3, liked posts ic_zan_04d6, unliked wish
                // entries ic_zan_04d2 and unliked posts ic_zan_04d1; the post icons match the pair
                // used by the other like updaters.
                if (zanBean.isZan()) {
                    Object wishType = cell.getVm().isWishType.getValue();
                    Drawable drawable = ((Boolean) wishType).booleanValue() ? DrawableUtils.getDrawable(R.drawable.ic_zan_04d3) : DrawableUtils.getDrawable(R.drawable.ic_zan_04d6);
                    // Relative placement puts the icon at the start edge, which switches side in
                    // right-to-left layouts.
                    cell.getBinding().zanTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
                } else {
                    Object wishType = cell.getVm().isWishType.getValue();
                    Drawable drawable = ((Boolean) wishType).booleanValue() ? DrawableUtils.getDrawable(R.drawable.ic_zan_04d2) : DrawableUtils.getDrawable(R.drawable.ic_zan_04d1);
                    cell.getBinding().zanTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
                }
                return;
            }
        }
    }
}
