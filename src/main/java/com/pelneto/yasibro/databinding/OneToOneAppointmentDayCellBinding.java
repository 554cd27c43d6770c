/*
 * Binds the one_to_one_appointment_day_cell layout, whose only named children are dayTextView and
 * weakTextView, to typed fields. inflate inflates the layout and then calls bind. bind requires
 * both children and a ConstraintLayout root.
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
 * Layout base class for layout file '/res/layout/one_to_one_appointment_day_cell.xml'
 *
 */
public final class OneToOneAppointmentDayCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dayTextView;

  @NonNull
  public final TextView weakTextView;

  /**
   * Called only by bind, after both lookups have returned non-null views.
   */
  private OneToOneAppointmentDayCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dayTextView, @NonNull TextView weakTextView) {
    this.rootView = rootView;
    this.dayTextView = dayTextView;
    this.weakTextView = weakTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OneToOneAppointmentDayCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneToOneAppointmentDayCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it shapes the root's layout params. The root is added to parent only
    // by the addView below.
    View root = inflater.inflate(R.layout.one_to_one_appointment_day_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneToOneAppointmentDayCellBinding bind(@NonNull View rootView) {

      int id;
      // Lookups run dayTextView first, then weakTextView. When both are absent, the break on
      // dayTextView means only dayTextView is reported.
      missingId: {
          id = R.id.dayTextView;
          TextView dayTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (dayTextView == null) {
              break missingId;
          }

          id = R.id.weakTextView;
          TextView weakTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (weakTextView == null) {
              break missingId;
          }

          return new OneToOneAppointmentDayCellBinding((ConstraintLayout) rootView, dayTextView,
                  weakTextView);
      }
      String missingId = rootView.getResources().getResourceName(id);
      // A NullPointerException here signals a layout missing a required id, not a null argument.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
