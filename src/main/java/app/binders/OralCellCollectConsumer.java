/*
 * Pushes emitted values into an oral practice cell's binding, with the behaviour picked by the
 * type given at construction. Type 0 takes a String and shows it as the path text. Any other type
 * takes a CollectBean: it shows its count and picks the collect icon by whether the item is
 * collected.
 */
package app.binders;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.databinding.MyPracticeOralCellBinding;
import com.pelneto.yasibro.modules.component.collect.CollectBean;

import ui.base.BaseCell;
import io.reactivex.rxjava3.functions.Consumer;
import res.DrawableUtils;

public final class OralCellCollectConsumer implements Consumer {
   public final int type;
   public final OralPracticeCell cell;

   public OralCellCollectConsumer(OralPracticeCell cell, int type) {
      this.type = type;
      this.cell = cell;
   }

   @Override
   public final void accept(Object value) {
      switch(this.type) {
         case 0: {
            BaseCell baseCell = this.cell;
            String path = (String) value;
            ((MyPracticeOralCellBinding) baseCell.getBinding()).pathTextView.setText(path);
            return;
         }
         default: {
            BaseCell baseCell = this.cell;
            CollectBean bean = (CollectBean) value;
            ((MyPracticeOralCellBinding) baseCell.getBinding()).collectTextView.setText(bean.commonCount());
            // Collected shows ic_collect_00d0 and not collected shows ic_collect_00cf. Both are
            // placed at the start side of the text only, and the other three drawable slots are
            // cleared.
            if (bean.isCollect()) {
               ((MyPracticeOralCellBinding) baseCell.getBinding()).collectTextView
                     .setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableUtils.getDrawable(R.drawable.ic_collect_00d0), null, null, null);
            } else {
               ((MyPracticeOralCellBinding) baseCell.getBinding()).collectTextView
                     .setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableUtils.getDrawable(R.drawable.ic_collect_00cf), null, null, null);
            }
            return;
         }
      }
   }
}
