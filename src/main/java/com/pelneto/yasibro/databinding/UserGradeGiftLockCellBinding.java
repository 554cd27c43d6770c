/*
 * Binds the user_grade_gift_lock_cell layout, whose root is a ConstraintLayout with five required
 * children held in public final fields. Inflation goes through the inflate overloads into bind,
 * and bind is the sole caller of the private constructor. Every child id is looked up, cast and
 * null-checked in a fixed sequence, so a binding is built only when all are present; otherwise
 * bind throws naming the first one missing.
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

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class UserGradeGiftLockCellBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast means the layout's top view has to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentConstraintLayout;

  @NonNull
  public final TextView levelTextView;

  @NonNull
  public final ImageView lockImageView;

  @NonNull
  public final TextView lockTextView;

  @NonNull
  public final ImageView picImageView;

  /**
   * Private; the only route in is bind, after each argument has passed its null check.
   */
  private UserGradeGiftLockCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentConstraintLayout, @NonNull TextView levelTextView,
      @NonNull ImageView lockImageView, @NonNull TextView lockTextView,
      @NonNull ImageView picImageView) {
    this.rootView = rootView;
    this.contentConstraintLayout = contentConstraintLayout;
    this.levelTextView = levelTextView;
    this.lockImageView = lockImageView;
    this.lockTextView = lockTextView;
    this.picImageView = picImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserGradeGiftLockCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, producing a detached root without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserGradeGiftLockCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the inflated root for bind; the parent only
    // lends its layout params.
    View root = inflater.inflate(R.layout.user_grade_gift_lock_cell, parent, false);
    if (attachToParent) {
      // Here parent must not be null, because it is dereferenced whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserGradeGiftLockCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow the alphabetical order of the field names and stop at the first miss; if
      // lockImageView and picImageView are both absent, only lockImageView is reported.
      id = R.id.contentConstraintLayout;
      ConstraintLayout contentConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.levelTextView;
      TextView levelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (levelTextView == null) {
        break missingId;
      }

      id = R.id.lockImageView;
      // The cast raises ClassCastException if this id holds a view that is not an ImageView.
      ImageView lockImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (lockImageView == null) {
        break missingId;
      }

      id = R.id.lockTextView;
      TextView lockTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lockTextView == null) {
        break missingId;
      }

      id = R.id.picImageView;
      ImageView picImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (picImageView == null) {
        break missingId;
      }

      // Only reached after all five lookups; a root that is not a ConstraintLayout fails this
      // cast.
      return new UserGradeGiftLockCellBinding((ConstraintLayout) rootView, contentConstraintLayout,
          levelTextView, lockImageView, lockTextView, picImageView);
    }
    // Converts the failing numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
