/*
 * RxJava consumer for a SynoLorCell, with the branch fixed by the type given at construction. Type
 * 0 sets the time label text. Any other type takes a ZanBean, shows its commonCount() on the like
 * label, and swaps that label's start icon by the bean's isZan() state.
 */
package synolor;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.databinding.SynoLorCellBinding;
import com.pelneto.yasibro.modules.component.zan.ZanBean;
import com.pelneto.yasibro.modules.exam_circle.special_topic.views.SynoLorCell;

import res.DrawableUtils;

import io.reactivex.rxjava3.functions.Consumer;

import ui.base.BaseCell;

public final class SynoLorTimeZanConsumer implements Consumer {
    public final SynoLorCell $cell;
    /**
     * 0 selects the time branch, and every other value selects the like branch.
     */
    public final int $type;

    public SynoLorTimeZanConsumer(SynoLorCell cell, int i) {
        $type = i;
        $cell = cell;
    }

    @Override
    public final void accept(Object obj) {
        switch ($type) {
            case 0: {
                BaseCell cell = this.$cell;
                String text = (String) obj;
                ((SynoLorCellBinding) cell.getBinding()).timeTextView.setText(text);
                return;
            }
            default: {
                BaseCell cell = this.$cell;
                // Each emission sets both the count and the icon, so one bean keeps the label
                // consistent.
                ZanBean bean = (ZanBean) obj;
                ((SynoLorCellBinding) cell.getBinding()).zanTextView.setText(bean.commonCount());
                // the start icon depends on whether the item is liked
                if (bean.isZan()) {
                    ((SynoLorCellBinding) cell.getBinding()).zanTextView
                            .setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableUtils.getDrawable(R.drawable.ic_zan_04d6), null, null, null);
                } else {
                    ((SynoLorCellBinding) cell.getBinding()).zanTextView
                            .setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableUtils.getDrawable(R.drawable.ic_zan_04d1), null, null, null);
                }
                // The relative variant places the icon at the start edge, which is the right side
                // in right-to-left layouts. Passing null for the other three drawables removes any
                // icon on those sides.
                return;
            }
        }
    }
}
