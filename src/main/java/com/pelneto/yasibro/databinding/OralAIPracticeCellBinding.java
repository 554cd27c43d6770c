/*
 * Wraps the oral_a_i_practice_cell layout, whose one named child is picImageView, so that child
 * can be reached as a field. inflate builds the tree and calls bind, which requires that child and
 * a ConstraintLayout root.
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

import androidx.viewbinding.ViewBindings;

import com.pelneto.yasibro.R;

/**
 * Layout base class for layout file '/res/layout/oral_a_i_practice_cell.xml'
 *
 */
public final class OralAIPracticeCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView picImageView;

  /**
   * Called only by bind, with a non-null image view.
   */
  private OralAIPracticeCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView picImageView) {
    this.rootView = rootView;
    this.picImageView = picImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OralAIPracticeCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OralAIPracticeCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. The addView below attaches only on request, and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.oral_a_i_practice_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OralAIPracticeCellBinding bind(@NonNull View rootView) {

      int id;
      // With a single lookup, any break here means picImageView is the missing id.
      missingId: {
          id = R.id.picImageView;
          ImageView picImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
          if (picImageView == null) {
              break missingId;
          }

          return new OralAIPracticeCellBinding((ConstraintLayout) rootView, picImageView);
      }
      String missingId = rootView.getResources().getResourceName(id);
      // The message is the prefix plus the resource name of picImageView.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
