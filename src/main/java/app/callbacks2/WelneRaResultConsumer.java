/*
 * Handles emissions for ChooseWelneRaActivity by switchingField. With 0 it closes the activity.
 * With any other value it ignores the value and refreshes the hotSchoolRecyclerView adapter.
 */
package app.callbacks2;

import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.databinding.ActivityChooseWelneRaBinding;
import com.pelneto.yasibro.modules.choose_exam_location.controllers.ChooseWelneRaActivity;

/**
 * Consumer shared by several subscriptions; {@code switchingField} selects the action.
 */
public final class WelneRaResultConsumer implements io.reactivex.rxjava3.functions.Consumer {
  public final int switchingField;
  public final ChooseWelneRaActivity callSite;

  public WelneRaResultConsumer(ChooseWelneRaActivity callSite, int switchingField) {
    this.switchingField = switchingField;
    this.callSite = callSite;
  }

  @Override
  public final void accept(Object value) {
    switch (switchingField) {
      case 0: {
        // The activity finishes whatever value was emitted.
        callSite.finish();
        break;
      }
      default: {
        RecyclerView.Adapter<?> adapter = callSite.getBinding().hotSchoolRecyclerView
            .getAdapter();
        // No refresh happens while hotSchoolRecyclerView has no adapter.
        if (adapter != null) {
          adapter.notifyDataSetChanged();
        }
        break;
      }
    }
  }
}
