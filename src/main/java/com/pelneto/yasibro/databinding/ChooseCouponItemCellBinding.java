/*
 * Gives typed access to the ten child views of the choose_coupon_item_cell layout and to its
 * ConstraintLayout root. Callers either inflate the layout through one of the two inflate methods,
 * which both end in bind, or pass an already inflated root straight to bind. bind looks up each
 * view by id in a fixed order and builds the object only when every one is found. Otherwise it
 * throws a NullPointerException naming the first missing id. All view fields are final and are set
 * once in the private constructor, so a binding always refers to the tree it was built from.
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

public final class ChooseCouponItemCellBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to ConstraintLayout, so a layout whose
   * root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chooseImageView;

  @NonNull
  public final TextView descTextView;

  @NonNull
  public final View disabledBackView;

  @NonNull
  public final ImageView picImageView;

  @NonNull
  public final ConstraintLayout priceConstraintLayout;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView typeTextView;

  @NonNull
  public final TextView useHitTextView;

  @NonNull
  public final TextView usefulTimeTextView;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null.
   */
  private ChooseCouponItemCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chooseImageView, @NonNull TextView descTextView,
      @NonNull View disabledBackView, @NonNull ImageView picImageView,
      @NonNull ConstraintLayout priceConstraintLayout, @NonNull TextView priceTextView,
      @NonNull TextView titleTextView, @NonNull TextView typeTextView,
      @NonNull TextView useHitTextView, @NonNull TextView usefulTimeTextView) {
    this.rootView = rootView;
    this.chooseImageView = chooseImageView;
    this.descTextView = descTextView;
    this.disabledBackView = disabledBackView;
    this.picImageView = picImageView;
    this.priceConstraintLayout = priceConstraintLayout;
    this.priceTextView = priceTextView;
    this.titleTextView = titleTextView;
    this.typeTextView = typeTextView;
    this.useHitTextView = useHitTextView;
    this.usefulTimeTextView = usefulTimeTextView;
  }

  /**
   * Returns the root held since construction, typed as ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseCouponItemCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseCouponItemCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout's own root rather
    // than parent. A given parent only supplies layout parameters, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.choose_coupon_item_cell, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so if a view is missing, the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * The lookup order decides which id the error names when several views are absent.
   */
  @NonNull
  public static ChooseCouponItemCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step stores its id before searching, so a break leaves id at the view not found. For
      // example, if only descTextView is absent, the first lookup succeeds, id becomes
      // R.id.descTextView, the search returns null and the constructor call is skipped.
      id = R.id.chooseImageView;
      ImageView chooseImageView = ViewBindings.findChildViewById(rootView, id);
      if (chooseImageView == null) {
        break missingId;
      }

      id = R.id.descTextView;
      TextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.disabledBackView;
      View disabledBackView = ViewBindings.findChildViewById(rootView, id);
      if (disabledBackView == null) {
        break missingId;
      }

      id = R.id.picImageView;
      ImageView picImageView = ViewBindings.findChildViewById(rootView, id);
      if (picImageView == null) {
        break missingId;
      }

      id = R.id.priceConstraintLayout;
      ConstraintLayout priceConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceConstraintLayout == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.typeTextView;
      TextView typeTextView = ViewBindings.findChildViewById(rootView, id);
      if (typeTextView == null) {
        break missingId;
      }

      id = R.id.useHitTextView;
      TextView useHitTextView = ViewBindings.findChildViewById(rootView, id);
      if (useHitTextView == null) {
        break missingId;
      }

      id = R.id.usefulTimeTextView;
      TextView usefulTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (usefulTimeTextView == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views. The root itself is cast, not looked up.
      return new ChooseCouponItemCellBinding((ConstraintLayout) rootView, chooseImageView,
          descTextView, disabledBackView, picImageView, priceConstraintLayout, priceTextView,
          titleTextView, typeTextView, useHitTextView, usefulTimeTextView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so in the example
    // above the message ends in id/descTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
