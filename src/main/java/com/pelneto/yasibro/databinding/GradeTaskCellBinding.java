/*
 * Binds the grade_task_cell layout, rooted in a ConstraintLayout, to five required views: three
 * TextViews, an ImageView and a plain View. inflate creates the tree and hands its root to bind.
 * bind checks each id in declaration order and throws a NullPointerException naming the first one
 * it cannot find.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

/**
 * Constructed only by bind, so every field refers to a view that was found under the root.
 */
public final class GradeTaskCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView finishCountTextView;

  /**
   * Typed as plain View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final ImageView picImageView;

  @NonNull
  public final TextView stateTextView;

  @NonNull
  public final TextView titleTextView;

  private GradeTaskCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView finishCountTextView, @NonNull View lineView,
      @NonNull ImageView picImageView, @NonNull TextView stateTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.finishCountTextView = finishCountTextView;
    this.lineView = lineView;
    this.picImageView = picImageView;
    this.stateTextView = stateTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GradeTaskCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GradeTaskCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false guarantees that the root, not the parent, reaches bind.
    // The following addView needs a non-null parent.
    View root = inflater.inflate(R.layout.grade_task_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GradeTaskCellBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The first null lookup wins. For example, if finishCountTextView is found but lineView is
    // not, the error names lineView, and picImageView, stateTextView and titleTextView are not
    // looked up.
    missingId: {
      id = R.id.finishCountTextView;
      TextView finishCountTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (finishCountTextView == null) {
        break missingId;
      }

      id = R.id.lineView;
      // Unlike the other lookups, this result is not cast, so only a missing id can fail here,
      // never a type mismatch.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.picImageView;
      ImageView picImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (picImageView == null) {
        break missingId;
      }

      id = R.id.stateTextView;
      TextView stateTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stateTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root cast requires a ConstraintLayout
      // root.
      return new GradeTaskCellBinding((ConstraintLayout) rootView, finishCountTextView, lineView,
          picImageView, stateTextView, titleTextView);
    }
    // The message uses the resource name of the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
