/*
 * Binds the grade_progress_item_view layout, rooted in a ConstraintLayout, to its two required
 * ImageViews. inflate and bind follow the same pattern: bind returns a binding only when both ids
 * are found, and otherwise throws a NullPointerException naming the missing one.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

/**
 * The only instances come from bind, so both image fields are always non-null.
 */
public final class GradeProgressItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomImageView;

  @NonNull
  public final ImageView gradeImageView;

  /**
   * Stores references to the two views found under the root; it does no lookup of its own.
   */
  private GradeProgressItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomImageView, @NonNull ImageView gradeImageView) {
    this.rootView = rootView;
    this.bottomImageView = bottomImageView;
    this.gradeImageView = gradeImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GradeProgressItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GradeProgressItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root. Attaching is left to addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.grade_progress_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GradeProgressItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // If bottomImageView is missing, the break happens with id equal to R.id.bottomImageView, and
    // gradeImageView is never looked up.
    missingId: {
      id = R.id.bottomImageView;
      ImageView bottomImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bottomImageView == null) {
        break missingId;
      }

      id = R.id.gradeImageView;
      ImageView gradeImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gradeImageView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new GradeProgressItemViewBinding((ConstraintLayout) rootView, bottomImageView,
          gradeImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
