/*
 * Binds values from RxJava streams to a TeacherAppraiseActivity: selector 0 writes one name into
 * both name views, and any other selector refreshes the recycler list.
 */
package app.dallarex;

import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.databinding.ActivityTeacherAppraiseBinding;
import com.pelneto.yasibro.modules.practice.oral_mock.controllers.TeacherAppraiseActivity;

public final class TeacherAppraiseListConsumer implements io.reactivex.rxjava3.functions.Consumer {

   public final int selector;
   public final TeacherAppraiseActivity activity;
   public TeacherAppraiseListConsumer(TeacherAppraiseActivity teacherAppraiseActivity, int selector) {
      this.selector = selector;
      this.activity = teacherAppraiseActivity;
   }

   @Override
   public final void accept(Object p) {
      switch (this.selector) {
         case 0:
            String name = (String) p;
            this.activity.getBinding().nameTextView.setText(name);
            this.activity.getBinding().appraisedNameTextView.setText(name);
            return;
         default:
            // The emitted value is ignored here. The adapter is asked to redraw all rows, and
            // nothing happens while no adapter is attached.
            RecyclerView.Adapter adapter = this.activity.getBinding().recyclerView.getAdapter();
            if (adapter != null) {
               adapter.notifyDataSetChanged();
            }
      }
   }
}
