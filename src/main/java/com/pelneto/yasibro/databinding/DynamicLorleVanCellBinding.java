/*
 * Binds one cell of the dynamic_wish_pool_cell layout: a LinearLayout root with seven required
 * descendants, among them a nested ConstraintLayout, a FlexboxLayout and several TextViews.
 * Callers either inflate a new tree through one of the inflate overloads or hand an existing root
 * to bind. Both routes end in the same id checks, which return a fully populated instance or throw
 * NullPointerException. Fields are public and final, so once bound the references cannot be
 * swapped, but the views they point to stay mutable.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelneto.yasibro.R;
import com.google.android.flexbox.FlexboxLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * 愿望池cell
 */

public final class DynamicLorleVanCellBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows the ViewBinding
   * contract to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout contentConstraintLayout;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final ImageView getImageView;

  @NonNull
  public final FlexboxLayout picFlexboxLayout;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView wishTypeTextView;

  @NonNull
  public final TextView zanTextView;

  private DynamicLorleVanCellBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout contentConstraintLayout, @NonNull TextView contentTextView,
      @NonNull ImageView getImageView, @NonNull FlexboxLayout picFlexboxLayout,
      @NonNull TextView timeTextView, @NonNull TextView wishTypeTextView,
      @NonNull TextView zanTextView) {
    this.rootView = rootView;
    this.contentConstraintLayout = contentConstraintLayout;
    this.contentTextView = contentTextView;
    this.getImageView = getImageView;
    this.picFlexboxLayout = picFlexboxLayout;
    this.timeTextView = timeTextView;
    this.wishTypeTextView = wishTypeTextView;
    this.zanTextView = zanTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicLorleVanCellBinding bind(@NonNull View rootView) {
    int id;
    // Each group of lines sets id, looks up the view and leaves the block on null. After a break,
    // id still holds the id that failed, and the code after the block uses it for the message.
    missingId: {
      id = R.id.contentConstraintLayout;
      ConstraintLayout contentConstraintLayout =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.contentTextView;
      TextView contentTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.getImageView;
      ImageView getImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (getImageView == null) {
        break missingId;
      }

      id = R.id.picFlexboxLayout;
      // The cast fails with ClassCastException if the view carrying this id is not a
      // FlexboxLayout, which is a different error from the missing-view case handled below.
      FlexboxLayout picFlexboxLayout = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (picFlexboxLayout == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.wishTypeTextView;
      TextView wishTypeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (wishTypeTextView == null) {
        break missingId;
      }

      id = R.id.zanTextView;
      TextView zanTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (zanTextView == null) {
        break missingId;
      }

      return new DynamicLorleVanCellBinding((LinearLayout) rootView, contentConstraintLayout,
          contentTextView, getImageView, picFlexboxLayout, timeTextView, wishTypeTextView,
          zanTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DynamicLorleVanCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating without a parent, so no parent-derived layout params are set on the root
    // and it is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicLorleVanCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dynamic_wish_pool_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
