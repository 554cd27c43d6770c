/*
 * Writes one emitted value into a collected oral-record cell, with the kind fixed at construction
 * picking the target. Kind 0 sets the title text and kind 1 sets the time text. Any other kind
 * shows a collect bean's count together with its leading icon.
 */
package app.oral.collect;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.databinding.MyCollectOralCellBinding;
import com.pelneto.yasibro.modules.component.collect.CollectBean;

import ui.base.BaseCell;
import io.reactivex.rxjava3.functions.Consumer;
import res.DrawableUtils;

public final class OralCellCollectBinder extends Object implements Consumer {

    public final int kind;

    public final OralCollectCell cell;

    public OralCellCollectBinder(OralCollectCell cell, int kind) {
        this.kind = kind;
        this.cell = cell;
    }

    @Override
    public final void accept(Object obj) {
        // Kinds 0 and 1 cast the value to String and other kinds cast it to CollectBean, so each
        // emitted value's type must match the binder's kind.
        switch (this.kind) {
            case 0: {
                BaseCell oralCollectCell = this.cell;
                ((MyCollectOralCellBinding) oralCollectCell.getBinding()).titleTextView.setText((String) obj);
                return;
            }
            case 1: {
                BaseCell oralCollectCell = this.cell;
                ((MyCollectOralCellBinding) oralCollectCell.getBinding()).timeTextView.setText((String) obj);
                return;
            }
            default: {
                BaseCell oralCollectCell = this.cell;
                // The count text is set first, then the start-side icon is swapped on isCollect;
                // the null arguments clear the top, end and bottom drawable slots.
                CollectBean bean = (CollectBean) obj;
                ((MyCollectOralCellBinding) oralCollectCell.getBinding()).collectTextView.setText(bean.commonCount());
                // Collected and not-collected icons differ.
                if (bean.isCollect()) {
                    ((MyCollectOralCellBinding) oralCollectCell.getBinding()).collectTextView
                            .setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableUtils.getDrawable(R.drawable.ic_collect_00d0), null, null, null);
                } else {
                    ((MyCollectOralCellBinding) oralCollectCell.getBinding()).collectTextView
                            .setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableUtils.getDrawable(R.drawable.ic_collect_00cf), null, null, null);
                }
                return;
            }
        }
    }
}
