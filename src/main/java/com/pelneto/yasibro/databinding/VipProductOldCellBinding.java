/*
 * Binds vip_product_old_cell, a ConstraintLayout root whose content container holds text views for
 * day, discount description, label and real price. inflate builds the tree and bind resolves the
 * five children in declaration order before the private constructor stores them. If one is absent,
 * bind stops at it and throws a NullPointerException naming its resource. For example, if
 * labelTextView is absent, the three earlier lookups succeed, id holds R.id.labelTextView, and
 * realPriceTextView is never looked up.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBinding;

import views.ViewFinder;

public final class VipProductOldCellBinding implements ViewBinding {

  /**
   * Root of the tree; it is private and reached through getRoot, separate from the public
   * contentConstraintLayout child.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout contentConstraintLayout;

  public final TextView dayTextView;

  public final TextView discountDescTextView;

  public final TextView labelTextView;

  public final TextView realPriceTextView;

  private VipProductOldCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentConstraintLayout, @NonNull TextView dayTextView,
      @NonNull TextView discountDescTextView, @NonNull TextView labelTextView,
      @NonNull TextView realPriceTextView) {
    this.rootView = rootView;
    this.contentConstraintLayout = contentConstraintLayout;
    this.dayTextView = dayTextView;
    this.discountDescTextView = discountDescTextView;
    this.labelTextView = labelTextView;
    this.realPriceTextView = realPriceTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipProductOldCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipProductOldCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the result the layout root for the cast in bind. A
    // non-null parent still gives it LayoutParams.
    View root = inflater.inflate(R.layout.vip_product_old_cell, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipProductOldCellBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // id tracks the view currently sought so the error path can name it.
      id = R.id.contentConstraintLayout;
      ConstraintLayout contentConstraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(rootView, R.id.contentConstraintLayout);
      if (contentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.dayTextView;
      TextView dayTextView = (TextView) ViewFinder.findChildViewById(rootView, R.id.dayTextView);
      if (dayTextView == null) {
        break missingId;
      }

      id = R.id.discountDescTextView;
      TextView discountDescTextView = (TextView) ViewFinder.findChildViewById(rootView, R.id.discountDescTextView);
      if (discountDescTextView == null) {
        break missingId;
      }

      id = R.id.labelTextView;
      TextView labelTextView = (TextView) ViewFinder.findChildViewById(rootView, R.id.labelTextView);
      if (labelTextView == null) {
        break missingId;
      }

      id = R.id.realPriceTextView;
      TextView realPriceTextView = (TextView) ViewFinder.findChildViewById(rootView, R.id.realPriceTextView);
      if (realPriceTextView == null) {
        break missingId;
      }

      // The root element must be a ConstraintLayout for this cast to succeed; otherwise a
      // ClassCastException is thrown, not the missing-view error.
      return new VipProductOldCellBinding((ConstraintLayout) rootView, contentConstraintLayout,
          dayTextView, discountDescTextView, labelTextView, realPriceTextView);
    }
    // Reached only through a break above; id then holds the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
