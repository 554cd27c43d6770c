/*
 * Binds the user_grade_gift_cell layout: it inflates or accepts a view tree, finds six required
 * children by id, and stores them in typed public fields next to a private root. Both inflate
 * overloads end in bind, the only code that calls the private constructor. Each child is looked up
 * and null-checked before any object is built, so a binding either has every field set or is never
 * made.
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

public final class UserGradeGiftCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentConstraintLayout;

  @NonNull
  public final TextView descTextView;

  @NonNull
  public final TextView getTextView;

  @NonNull
  public final TextView levelTextView;

  @NonNull
  public final ImageView picImageView;

  @NonNull
  public final TextView titleTextView;

  private UserGradeGiftCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentConstraintLayout, @NonNull TextView descTextView,
      @NonNull TextView getTextView, @NonNull TextView levelTextView, @NonNull ImageView picImageView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.contentConstraintLayout = contentConstraintLayout;
    this.descTextView = descTextView;
    this.getTextView = getTextView;
    this.levelTextView = levelTextView;
    this.picImageView = picImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserGradeGiftCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the result is a detached tree whose root has no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserGradeGiftCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflater returns the inflated root itself; the
    // parent only supplies layout params, and attaching happens on the next lines.
    View root = inflater.inflate(R.layout.user_grade_gift_cell, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent fails at this addView call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserGradeGiftCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in alphabetical order of the field names, so when several ids are absent the
      // exception names the earliest, e.g. descTextView ahead of titleTextView.
      id = R.id.contentConstraintLayout;
      ConstraintLayout contentConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.descTextView;
      TextView descTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      // getTextView is a field name from the layout, not an accessor method; like the others it is
      // read directly.
      id = R.id.getTextView;
      TextView getTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (getTextView == null) {
        break missingId;
      }

      id = R.id.levelTextView;
      TextView levelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (levelTextView == null) {
        break missingId;
      }

      id = R.id.picImageView;
      ImageView picImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (picImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Only reached after every lookup returned non-null; a wrongly typed root or child throws
      // ClassCastException instead of the missing-view exception.
      return new UserGradeGiftCellBinding((ConstraintLayout) rootView, contentConstraintLayout,
          descTextView, getTextView, levelTextView, picImageView, titleTextView);
    }
    // getResourceName turns the numeric id into its package:type/entry name so that the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
