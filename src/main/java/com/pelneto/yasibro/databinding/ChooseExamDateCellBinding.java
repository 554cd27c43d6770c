/*
 * Binds the choose_exam_date_cell layout: a ConstraintLayout root holding a TextView and a plain
 * View, both exposed as final fields. Both inflate methods route to bind, which finds the two
 * children by id in order and throws a NullPointerException naming the first one absent.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ChooseExamDateCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final View isExamDayView;

  private ChooseExamDateCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateTextView, @NonNull View isExamDayView) {
    this.rootView = rootView;
    this.dateTextView = dateTextView;
    this.isExamDayView = isExamDayView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseExamDateCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseExamDateCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind casts. parent only
    // lends layout parameters, and a true attachToParent needs it non-null.
    View root = inflater.inflate(R.layout.choose_exam_date_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseExamDateCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // dateTextView is looked up before isExamDayView, so if both are missing the error names
      // dateTextView.
      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.isExamDayView;
      View isExamDayView = ViewBindings.findChildViewById(rootView, id);
      if (isExamDayView == null) {
        break missingId;
      }

      // The root is cast, not searched for, so it must be a ConstraintLayout or this line throws
      // ClassCastException.
      return new ChooseExamDateCellBinding((ConstraintLayout) rootView, dateTextView,
          isExamDayView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
