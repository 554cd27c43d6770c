/*
 * Binds values from RxJava streams to a TeacherAppraiseActivity: selector 0 takes a Boolean that
 * shows or hides the view-report label, and any other selector takes teacher appraisal text and
 * shows its container only when the text is not blank.
 */
package app.dallarex;

import com.pelneto.yasibro.databinding.ActivityTeacherAppraiseBinding;
import com.pelneto.yasibro.modules.practice.oral_mock.controllers.TeacherAppraiseActivity;

public final class TeacherAppraiseReportConsumer implements io.reactivex.rxjava3.functions.Consumer {

   public final int selector;
   public final TeacherAppraiseActivity activity;
   public TeacherAppraiseReportConsumer(TeacherAppraiseActivity teacherAppraiseActivity, int selector) {
      this.selector = selector;
      this.activity = teacherAppraiseActivity;
   }

   @Override
   public final void accept(Object p) {
      switch (this.selector) {
         case 0:
            // The unboxing in the test throws NullPointerException if a null Boolean is emitted.
            // True gives VISIBLE (0) and false gives GONE (8).
            Boolean showReport = (Boolean) p;
            if (showReport) {
               this.activity.getBinding().viewReportTextView.setVisibility(0);
            } else {
               this.activity.getBinding().viewReportTextView.setVisibility(8);
            }
            return;
         default:
            // The String cast requires the stream to emit text. An empty or whitespace-only string
            // such as "  " counts as blank.
            String content = (String) p;
            this.activity.getBinding().appraisedTeacherContentTextView.setText(content);
            // The text is set before this check, so it is kept even while the container is GONE. A
            // true result from kotlin.text.StringsKt.isBlank(content) hides the container.
            if (kotlin.text.StringsKt.isBlank(content)) {
               this.activity.getBinding().teacherAppraisedContentConstraintLayout.setVisibility(8);
            } else {
               this.activity.getBinding().teacherAppraisedContentConstraintLayout.setVisibility(0);
            }
      }
   }
}
