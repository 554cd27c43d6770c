/*
 * Updates a collected oral-record cell from RxJava emissions. Kind 0 shows a like bean's count and
 * picks the like icon from its liked state. Any other kind writes the emitted string into the
 * play-count text.
 */
package app.oral.collect;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.databinding.MyCollectOralCellBinding;
import com.pelneto.yasibro.modules.component.zan.ZanBean;

import ui.base.BaseCell;
import io.reactivex.rxjava3.functions.Consumer;
import res.DrawableUtils;

public final class OralCellZanBinder extends Object implements Consumer {

    public final int kind;

    public final OralCollectCell cell;

    public OralCellZanBinder(OralCollectCell cell, int kind) {
        this.kind = kind;
        this.cell = cell;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                BaseCell oralCollectCell = this.cell;
                // The count is written before the icon; the icon goes in the relative-start slot,
                // and the three null arguments clear the top, end and bottom drawables.
                ZanBean bean = (ZanBean) obj;
                ((MyCollectOralCellBinding) oralCollectCell.getBinding()).zanTextView.setText(bean.commonCount());
                // Liked and not-liked icons differ.
                if (bean.isZan()) {
                    ((MyCollectOralCellBinding) oralCollectCell.getBinding()).zanTextView
                            .setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableUtils.getDrawable(R.drawable.ic_zan_04d6), null, null, null);
                } else {
                    ((MyCollectOralCellBinding) oralCollectCell.getBinding()).zanTextView
                            .setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableUtils.getDrawable(R.drawable.ic_zan_04d1), null, null, null);
                }
                return;
            }
            default: {
                // The emitted value must be a String here; any other type fails this cast with
                // ClassCastException.
                BaseCell oralCollectCell = this.cell;
                ((MyCollectOralCellBinding) oralCollectCell.getBinding()).playCountTextView.setText((String) obj);
                return;
            }
        }
    }
}
