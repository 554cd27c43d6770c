/*
 * Binds values from RxJava streams to a TeacherAppraiseActivity: selector 0 takes an appraised
 * flag that switches the page between its rating and appraised layouts, and any other selector
 * writes the appraised content text.
 */
package app.dallarex;

import com.pelneto.yasibro.databinding.ActivityTeacherAppraiseBinding;
import com.pelneto.yasibro.modules.practice.oral_mock.controllers.TeacherAppraiseActivity;

public final class TeacherAppraiseStateConsumer implements io.reactivex.rxjava3.functions.Consumer {

   public final int selector;
   public final TeacherAppraiseActivity activity;
   public TeacherAppraiseStateConsumer(TeacherAppraiseActivity teacherAppraiseActivity, int selector) {
      this.selector = selector;
      this.activity = teacherAppraiseActivity;
   }

   @Override
   public final void accept(Object p) {
      switch (this.selector) {
         case 0:
            Boolean appraised = (Boolean) p;
            ActivityTeacherAppraiseBinding binding = this.activity.getBinding();
            // The two containers always get opposite visibility, and the rating bar accepts scroll
            // and click only while not appraised, so a finished rating cannot be changed. A null
            // flag throws on unboxing.
            if (appraised) {
               binding.simpleRatingBar.setScrollable(false);
               binding.simpleRatingBar.setClickable(false);
               binding.unAppraiseConstraintLayout.setVisibility(8);
               binding.appraisedConstraintLayout.setVisibility(0);
            } else {
               binding.simpleRatingBar.setScrollable(true);
               binding.simpleRatingBar.setClickable(true);
               binding.unAppraiseConstraintLayout.setVisibility(0);
               binding.appraisedConstraintLayout.setVisibility(8);
            }
            return;
         default:
            this.activity.getBinding().appraisedContentTextView.setText((String) p);
      }
   }
}
