/*
 * Binds the user_grade_progress_view layout: a ConstraintLayout root holding a view under
 * gradeProgressBackLineView and a FlexboxLayout from the Flexbox library. inflate builds the tree
 * and passes it to bind, which finds both children and only then calls the private constructor. If
 * either child id is absent, bind throws with its resource name.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelneto.yasibro.R;
import com.google.android.flexbox.FlexboxLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class UserGradeProgressViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View gradeProgressBackLineView;

  @NonNull
  public final FlexboxLayout gradeProgressFlexboxLayout;

  private UserGradeProgressViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View gradeProgressBackLineView,
      @NonNull FlexboxLayout gradeProgressFlexboxLayout) {
    this.rootView = rootView;
    this.gradeProgressBackLineView = gradeProgressBackLineView;
    this.gradeProgressFlexboxLayout = gradeProgressFlexboxLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserGradeProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserGradeProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater so that it returns the inflated root; the parent is
    // used only for layout params, and attaching is done by hand below when asked for, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.user_grade_progress_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserGradeProgressViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The back line is checked first, so if both ids are missing the message names
      // gradeProgressBackLineView.
      id = R.id.gradeProgressBackLineView;
      // Typed as a plain View, so unlike the Flexbox lookup it needs no cast and accepts any
      // widget under this id.
      View gradeProgressBackLineView = ViewBindings.findChildViewById(rootView, id);
      if (gradeProgressBackLineView == null) {
        break missingId;
      }

      id = R.id.gradeProgressFlexboxLayout;
      // This cast throws ClassCastException if the id does not hold a FlexboxLayout.
      FlexboxLayout gradeProgressFlexboxLayout = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (gradeProgressFlexboxLayout == null) {
        break missingId;
      }

      return new UserGradeProgressViewBinding((ConstraintLayout) rootView,
          gradeProgressBackLineView, gradeProgressFlexboxLayout);
    }
    // getResourceName gives the id's package:type/entry name, which is added to the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
