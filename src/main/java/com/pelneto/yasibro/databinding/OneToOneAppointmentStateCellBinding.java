/*
 * Exposes the three TextViews of the one_to_one_appointment_state_cell layout (chinaTimeTextView,
 * stateTextView and timeTextView) through final fields. inflate creates the tree and passes it to
 * bind. bind resolves each id in that order and builds the binding only if none is missing.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.pelneto.yasibro.R;

/**
 * Layout base class for layout file '/res/layout/one_to_one_appointment_state_cell.xml'
 *
 */
public final class OneToOneAppointmentStateCellBinding implements ViewBinding {
  /**
   * Kept private. Callers reach the root through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chinaTimeTextView;

  @NonNull
  public final TextView stateTextView;

  @NonNull
  public final TextView timeTextView;

  private OneToOneAppointmentStateCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chinaTimeTextView, @NonNull TextView stateTextView,
      @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.chinaTimeTextView = chinaTimeTextView;
    this.stateTextView = stateTextView;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OneToOneAppointmentStateCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent. The result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneToOneAppointmentStateCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the same path serves both attach choices. Attaching needs a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.one_to_one_appointment_state_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneToOneAppointmentStateCellBinding bind(@NonNull View rootView) {

      int id;
      // Break target for the three null checks. The code after the block is the shared failure
      // path.
      missingId: {
          id = R.id.chinaTimeTextView;
          TextView chinaTimeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (chinaTimeTextView == null) {
              break missingId;
          }

          id = R.id.stateTextView;
          TextView stateTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (stateTextView == null) {
              break missingId;
          }

          id = R.id.timeTextView;
          TextView timeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
          // Last check. Passing it leads straight to construction.
          if (timeTextView == null) {
              break missingId;
          }

          return new OneToOneAppointmentStateCellBinding((ConstraintLayout) rootView,
                  chinaTimeTextView, stateTextView, timeTextView);
      }
      // Converts the int id into its resource name so the message is readable, for example naming
      // stateTextView if only that lookup failed.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
