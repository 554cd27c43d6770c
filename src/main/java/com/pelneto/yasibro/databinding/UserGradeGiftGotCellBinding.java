/*
 * Binds the user_grade_gift_got_cell layout, putting its root and six required children into final
 * fields. The inflate overloads create the view tree and then defer to bind, which resolves and
 * checks each child by id before calling the private constructor. Because every lookup has to
 * succeed first, callers can rely on every field being non-null, while a layout missing any id
 * makes bind throw.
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

public final class UserGradeGiftGotCellBinding implements ViewBinding {
  /**
   * The binding's root, cast to ConstraintLayout by bind and returned unchanged from getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentConstraintLayout;

  @NonNull
  public final TextView descTextView;

  @NonNull
  public final TextView gotTextView;

  @NonNull
  public final TextView levelTextView;

  @NonNull
  public final ImageView picImageView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Callers cannot build this directly; bind hands it only views that passed their null checks.
   */
  private UserGradeGiftGotCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentConstraintLayout, @NonNull TextView descTextView,
      @NonNull TextView gotTextView, @NonNull TextView levelTextView,
      @NonNull ImageView picImageView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.contentConstraintLayout = contentConstraintLayout;
    this.descTextView = descTextView;
    this.gotTextView = gotTextView;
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
  public static UserGradeGiftGotCellBinding inflate(@NonNull LayoutInflater inflater) {
    // A shorthand for inflating with no parent and no attaching; the caller adds the root to a
    // hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserGradeGiftGotCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value the new root rather than the parent, while
    // the parent, if any, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.user_grade_gift_got_cell, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, as addView is called on it without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserGradeGiftGotCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are tried in alphabetical order of field names, and only the first one that is missing
      // is reported: with gotTextView and picImageView both absent, the message names gotTextView.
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

      id = R.id.gotTextView;
      // If the view under gotTextView is not a TextView the cast throws ClassCastException here,
      // before the null check.
      TextView gotTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gotTextView == null) {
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

      // Runs only once all six children are found; the root must be a ConstraintLayout for this
      // cast to succeed.
      return new UserGradeGiftGotCellBinding((ConstraintLayout) rootView, contentConstraintLayout,
          descTextView, gotTextView, levelTextView, picImageView, titleTextView);
    }
    // The id kept from the failed step becomes a package:type/entry resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
