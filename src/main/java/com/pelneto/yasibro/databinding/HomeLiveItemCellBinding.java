/*
 * Holds typed handles to the root and seven children of the home_live_item_cell layout: an avatar
 * ImageView, a nested ConstraintLayout and five text views. The inflate overloads build the view
 * tree and pass its root to bind. bind resolves each child by id in a fixed order and either
 * constructs the holder or throws a NullPointerException naming the first child it could not find.
 * Once built, every field is final and refers to a view inside that one inflated tree.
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

import androidx.viewbinding.ViewBindings;

import com.pelneto.yasibro.R;

public final class HomeLiveItemCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarImageView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView descTextView;

  @NonNull
  public final ConstraintLayout leftConstraintLayout;

  @NonNull
  public final TextView lessonStateTextView;

  @NonNull
  public final TextView lessonTitleTextView;

  @NonNull
  public final TextView timeTextView;

  /**
   * Reached only from bind after all seven lookups succeed, which is what makes every public field
   * non-null.
   */
  private HomeLiveItemCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarImageView, @NonNull TextView dateTextView,
      @NonNull TextView descTextView, @NonNull ConstraintLayout leftConstraintLayout,
      @NonNull TextView lessonStateTextView, @NonNull TextView lessonTitleTextView,
      @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.dateTextView = dateTextView;
    this.descTextView = descTextView;
    this.leftConstraintLayout = leftConstraintLayout;
    this.lessonStateTextView = lessonStateTextView;
    this.lessonTitleTextView = lessonTitleTextView;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, typed concretely so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static HomeLiveItemCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view that gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLiveItemCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off means inflate returns the layout's root instead of the parent,
    // so bind receives the right view. attachToParent set to true requires a non-null parent, or
    // addView throws.
    View root = inflater.inflate(R.layout.home_live_item_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLiveItemCellBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // With avatarImageView and dateTextView present and descTextView absent, id holds
    // R.id.descTextView at the break. The error then names that view, and the remaining four
    // lookups never run.
    missingId: {
      id = R.id.avatarImageView;
      ImageView avatarImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.descTextView;
      TextView descTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.leftConstraintLayout;
      // Like the other children, the nested layout is looked up beneath rootView, so it may sit at
      // any depth below the root.
      ConstraintLayout leftConstraintLayout =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (leftConstraintLayout == null) {
        break missingId;
      }

      id = R.id.lessonStateTextView;
      TextView lessonStateTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lessonStateTextView == null) {
        break missingId;
      }

      id = R.id.lessonTitleTextView;
      TextView lessonTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lessonTitleTextView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException rather than the missing-view error when the
      // inflated root is some other view type.
      return new HomeLiveItemCellBinding((ConstraintLayout) rootView, avatarImageView, dateTextView,
          descTextView, leftConstraintLayout, lessonStateTextView, lessonTitleTextView,
          timeTextView);
    }
    // Converts the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
