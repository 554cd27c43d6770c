/*
 * Turns values emitted by RxJava streams into view updates on a DallaRexResultActivity, reading
 * its binding on each call. The selector given at construction picks the branch: 0 writes the
 * question-count text, and any other value shows or hides the state label according to the
 * activity flag, the view model and the record state.
 */
package app.dallarex;

import com.pelneto.yasibro.databinding.ActivityDallaRexResultBinding;
import com.pelneto.yasibro.modules.practice.oral_mock.controllers.DallaRexResultActivity;
import com.pelneto.yasibro.modules.practice.oral_mock.models.DallaRexRecordState;

public final class DallaRexResultConsumer implements io.reactivex.rxjava3.functions.Consumer {

   public final int selector;
   public final DallaRexResultActivity activity;
   public DallaRexResultConsumer(DallaRexResultActivity dallaRexResultActivity, int selector) {
      this.selector = selector;
      this.activity = dallaRexResultActivity;
   }

   @Override
   public final void accept(Object p) {
      switch (this.selector) {
         case 0:
            this.activity.getBinding().questionCountTextView.setText((String) p);
            return;
         default:
            DallaRexRecordState state = (DallaRexRecordState) p;
            ActivityDallaRexResultBinding binding = this.activity.getBinding();
            // The activity flag wins over any state: when it is set, the label becomes GONE (8)
            // and the state is never read.
            if (this.activity.hiddenStateButton) {
               binding.stateTextView.setVisibility(8);
               return;
            }
            binding.stateTextView.setVisibility(0);
            // Case numbers come from the enum switch map generated for DallaRexRecordState.
            int index = state == null
                  ? -1
                  : DallaRexResultActivity.RecordStateMap.stateMap[state.ordinal()];
            // Index -1 for a null state, and any index outside 1 to 5, leaves the label visible
            // with its previous text.
            switch (index) {
               case 1:
                  binding.stateTextView.setText("获取模考报告");
                  // Case 1 sets the text first and then hides the label when the view model does
                  // not enable reports.
                  if (!this.activity.getViewModel().reportEnabled) {
                     binding.stateTextView.setVisibility(8);
                  }
                  return;
               case 2:
                  binding.stateTextView.setText("批改中");
                  return;
               case 3:
                  binding.stateTextView.setText("查看模考报告");
                  return;
               case 4:
               case 5:
                  binding.stateTextView.setVisibility(8);
                  return;
               default:
                  return;
            }
      }
   }
}
