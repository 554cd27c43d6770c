/*
 * Feeds emitted values into an oral practice cell, with the branch chosen by the constructor's
 * type. Type 0 takes an OralRecordAudioCellBean and hands it to the nested audio cell's view
 * model. Any other type takes a ZanBean: it writes its count and switches the zan icon by whether
 * the item is zanned.
 */
package app.binders;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.databinding.MyPracticeOralCellBinding;
import com.pelneto.yasibro.modules.component.zan.ZanBean;

import ui.base.BaseCell;
import app.oral.OralRecordAudioCellBean;
import io.reactivex.rxjava3.functions.Consumer;
import res.DrawableUtils;

public final class OralCellZanConsumer implements Consumer {
   public final int type;
   public final OralPracticeCell cell;

   public OralCellZanConsumer(OralPracticeCell cell, int type) {
      this.type = type;
      this.cell = cell;
   }

   @Override
   public final void accept(Object value) {
      switch(this.type) {
         case 0: {
            BaseCell baseCell = this.cell;
            OralRecordAudioCellBean audio = (OralRecordAudioCellBean) value;
            // An audio bean that reports isNull is skipped, so the nested audio cell keeps
            // whatever it last bound.
            if (!audio.isNull()) {
               ((MyPracticeOralCellBinding) baseCell.getBinding()).oralRecordAudioCell.getVm().bind(audio);
            }
            return;
         }
         default: {
            BaseCell baseCell = this.cell;
            ZanBean bean = (ZanBean) value;
            ((MyPracticeOralCellBinding) baseCell.getBinding()).zanTextView.setText(bean.commonCount());
            // A zanned item shows ic_zan_04d6 and any other state shows ic_zan_04d1. Either icon
            // goes in the start slot with its intrinsic bounds.
            if (bean.isZan()) {
               ((MyPracticeOralCellBinding) baseCell.getBinding()).zanTextView
                     .setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableUtils.getDrawable(R.drawable.ic_zan_04d6), null, null, null);
            } else {
               ((MyPracticeOralCellBinding) baseCell.getBinding()).zanTextView
                     .setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableUtils.getDrawable(R.drawable.ic_zan_04d1), null, null, null);
            }
            return;
         }
      }
   }
}
