/*
 * Dispatches a click to one of four actions chosen by switchingField, casting callSite to the type
 * that action expects. Case 0 records the click with Tracker and asks the activity to check
 * location permission. Case 1 hands callSite and the view to a static helper. Case 2 records the
 * click and rebuilds the player's track selection parameters. Every other value goes to a static
 * ElraNiaViewModel method.
 */
package app.callbacks2;

import android.view.View;

import com.bytedance.applog.tracker.Tracker;
import com.pelneto.yasibro.modules.choose_exam_location.controllers.ChooseWelneRaActivity;

/**
 * Click listener shared by several call sites; {@code switchingField} selects the action.
 */
public final class ChooseWelneRaClickHandler implements View.OnClickListener {
  public final int switchingField;
  public final Object callSite;

  /**
   * callSite must match the type the chosen case casts to, or onClick throws ClassCastException.
   */
  public ChooseWelneRaClickHandler(Object callSite, int switchingField) {
    this.switchingField = switchingField;
    this.callSite = callSite;
  }

  @Override
  public final void onClick(android.view.View view) {
    switch (switchingField) {
      case 0: {
        ChooseWelneRaActivity activity = (ChooseWelneRaActivity) callSite;
        Tracker.onClick(view);
        activity.checkLocationPermission();
        break;
      }
      case 1: {
        com.google.android.exoplayer2.ui.c_2.a((com.google.android.exoplayer2.ui.c_2) callSite, view);
        break;
      }
      case 2: {
        com.google.android.exoplayer2.ui.c_2.j_2 inner = (com.google.android.exoplayer2.ui.c_2.j_2) callSite;
        Tracker.onClick(view);
        com.google.android.exoplayer2.Player player = inner.this$0$.O;
        // With no player set, the parameters are left unchanged and the dismiss call is skipped.
        if (player != null) {
          com.google.android.exoplayer2.trackselection.TrackSelectionParameters parameters = player.getTrackSelectionParameters();
          // The player's current parameters are rebuilt with overrides of track type 3 cleared and
          // ignored text selection flags set to -3.
          inner.this$0$.O.setTrackSelectionParameters(parameters.buildUpon().clearOverridesOfType(3).setIgnoredTextSelectionFlags(-3).build());
          inner.this$0$.s0.dismiss();
        }
        break;
      }
      default: {
        yh.ElraNiaViewModel.lambda$new$0((yh.ElraNiaViewModel) callSite, view);
        break;
      }
    }
  }
}
