/*
 * Binds values into a practice oral cell's views, and the int type chosen at construction decides
 * what each accept call does. Type 0 treats the emitted value as the title text. Any other type
 * ignores the value and redraws the labels from the cell's view model: first by the private flag,
 * then by the review status.
 */
package app.binders;

import com.pelneto.yasibro.databinding.MyPracticeOralCellBinding;

import ui.base.BaseCell;
import io.reactivex.rxjava3.functions.Consumer;

public final class OralCellBindConsumer implements Consumer {
   public final int type;
   public final OralPracticeCell cell;

   public OralCellBindConsumer(OralPracticeCell cell, int type) {
      this.type = type;
      this.cell = cell;
   }

   @Override
   public final void accept(Object value) {
      // Visibility codes follow Android's View constants: 0 is VISIBLE and 4 is INVISIBLE, so
      // hidden labels keep their layout space.
      switch(this.type) {
         case 0: {
            BaseCell baseCell = this.cell;
            String title = (String) value;
            ((MyPracticeOralCellBinding) baseCell.getBinding()).titleTextView.setText(title);
            return;
         }
         default: {
            OralPracticeCell cell = this.cell;
            Boolean isPrivate = (Boolean) cell.getVm().isPrivate.getValue();
            if (isPrivate) {
               MyPracticeOralCellBinding binding = cell.getBinding();
               binding.playCountTextView.setVisibility(4);
               binding.isPrivateTextView.setVisibility(0);
               binding.collectTextView.setVisibility(4);
               binding.zanTextView.setVisibility(4);
            } else {
               MyPracticeOralCellBinding binding = cell.getBinding();
               binding.playCountTextView.setVisibility(0);
               binding.isPrivateTextView.setVisibility(4);
               binding.collectTextView.setVisibility(0);
               binding.zanTextView.setVisibility(0);
            }

            // Status 3 shows the "under check" label instead of play count and private label
            Integer status = (Integer) cell.getVm().status.getValue();
            // This block runs after the private branch, so its hides win. For example, private
            // with status 3 leaves only isCheckTextView shown.
            if (status != null && status == 3) {
               MyPracticeOralCellBinding binding = cell.getBinding();
               binding.isCheckTextView.setVisibility(0);
               binding.playCountTextView.setVisibility(4);
               binding.isPrivateTextView.setVisibility(4);
            } else {
               // Any other status, or null, only hides the check label and keeps the visibility
               // set above.
               cell.getBinding().isCheckTextView.setVisibility(4);
            }
            return;
         }
      }
   }
}
