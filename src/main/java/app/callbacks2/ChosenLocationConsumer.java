/*
 * Reacts to emissions for ChooseWelneRaActivity, with switchingField choosing the action. With 0
 * it treats the value as a location string and shows or hides the chosen-location row by whether
 * it is blank. With any other value it ignores the value and refreshes the allRecyclerView
 * adapter.
 */
package app.callbacks2;

import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.databinding.ActivityChooseWelneRaBinding;
import com.pelneto.yasibro.modules.choose_exam_location.controllers.ChooseWelneRaActivity;

/**
 * Consumer shared by several subscriptions; {@code switchingField} selects the action.
 */
public final class ChosenLocationConsumer implements io.reactivex.rxjava3.functions.Consumer {
  public final int switchingField;
  public final ChooseWelneRaActivity callSite;

  public ChosenLocationConsumer(ChooseWelneRaActivity callSite, int switchingField) {
    this.switchingField = switchingField;
    this.callSite = callSite;
  }

  @Override
  public final void accept(Object value) {
    switch (switchingField) {
      case 0: {
        String location = (String) value;
        ActivityChooseWelneRaBinding binding = callSite.getBinding();
        // Visibility 8 is View.GONE, so a blank string removes the row; 0 is View.VISIBLE, and the
        // text is set only in that branch.
        if (kotlin.text.StringsKt.isBlank(location)) {
          binding.chosenLinearLayout.setVisibility(8);
        } else {
          binding.chosenLinearLayout.setVisibility(0);
          callSite.getBinding().chosenLocationTextView.setText(location);
        }
        break;
      }
      default: {
        RecyclerView.Adapter<?> adapter = callSite.getBinding().allRecyclerView.getAdapter();
        // No refresh happens while no adapter is attached.
        if (adapter != null) {
          adapter.notifyDataSetChanged();
        }
        break;
      }
    }
  }
}
