/*
 * Binds emitted values into a teacher dynamic pay lesson cell, with the target view chosen by the
 * type given at construction. Type 0 expects a String and sets it as the time text. Every other
 * type expects a SpannableStringBuilder and sets it as the lesson price.
 */
package app.lessons;

import android.text.SpannableStringBuilder;

import com.pelneto.yasibro.databinding.TeacherMainDynamicPayLessonCellBinding;

import ui.base.BaseCell;
import io.reactivex.rxjava3.functions.Consumer;

public final class LessonCellBindConsumer implements Consumer {
   public final int type;
   public final TeacherDynamicPayLessonCell cell;

   public LessonCellBindConsumer(TeacherDynamicPayLessonCell cell, int type) {
      this.type = type;
      this.cell = cell;
   }

   @Override
   public final void accept(Object value) {
      // The cast in each branch must match the emitted value's type, or a ClassCastException is
      // thrown.
      switch(this.type) {
         case 0: {
            BaseCell baseCell = this.cell;
            String time = (String) value;
            ((TeacherMainDynamicPayLessonCellBinding) baseCell.getBinding()).timeTextView.setText(time);
            return;
         }
         default: {
            BaseCell baseCell = this.cell;
            // Passing the spannable as is keeps any styling spans on the price text.
            SpannableStringBuilder price = (SpannableStringBuilder) value;
            ((TeacherMainDynamicPayLessonCellBinding) baseCell.getBinding()).lessonPriceTextView.setText(price);
            return;
         }
      }
   }
}
