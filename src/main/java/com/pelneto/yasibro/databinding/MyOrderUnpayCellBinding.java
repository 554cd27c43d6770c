/*
 * Gives typed access to the eleven child views of the my_order_unpay_cell layout plus its
 * ConstraintLayout root. Both inflate methods build the tree from that layout and end in bind,
 * which can also be called on an existing root. bind fetches each view by id in a fixed order and
 * throws as soon as one is absent. Only then does it construct the binding, so a caller never
 * receives a partly filled object.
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

public final class MyOrderUnpayCellBinding implements ViewBinding {
  /**
   * Returned by getRoot; kept private so the root is read through the ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelTextView;

  @NonNull
  public final TextView copyTextView;

  @NonNull
  public final TextView countTextView;

  @NonNull
  public final TextView descTextView;

  /**
   * The only plain View field; bind applies no cast to it.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView oralCodeTextView;

  @NonNull
  public final TextView payTextView;

  @NonNull
  public final ImageView picImageView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView stateTextView;

  @NonNull
  public final TextView titleTextView;

  private MyOrderUnpayCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelTextView, @NonNull TextView copyTextView,
      @NonNull TextView countTextView, @NonNull TextView descTextView, @NonNull View lineView,
      @NonNull TextView oralCodeTextView, @NonNull TextView payTextView,
      @NonNull ImageView picImageView, @NonNull TextView priceTextView,
      @NonNull TextView stateTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.cancelTextView = cancelTextView;
    this.copyTextView = copyTextView;
    this.countTextView = countTextView;
    this.descTextView = descTextView;
    this.lineView = lineView;
    this.oralCodeTextView = oralCodeTextView;
    this.payTextView = payTextView;
    this.picImageView = picImageView;
    this.priceTextView = priceTextView;
    this.stateTextView = stateTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyOrderUnpayCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the root then has no LayoutParams
    // from its layout_* attributes until added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyOrderUnpayCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so root is always the cell itself rather than
    // parent, and bind receives that root. With attachToParent true, parent must be non-null for
    // addView below.
    View root = inflater.inflate(R.layout.my_order_unpay_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds these ids, but the final cast requires the root to be a
   * ConstraintLayout.
   */
  @NonNull
  public static MyOrderUnpayCellBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup jumps past the return to the error code after this block. Because the order
    // is fixed, when cancelTextView and payTextView are both missing the message names
    // cancelTextView, the first checked.
    missingId: {
      id = R.id.cancelTextView;
      TextView cancelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelTextView == null) {
        break missingId;
      }

      id = R.id.copyTextView;
      TextView copyTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (copyTextView == null) {
        break missingId;
      }

      id = R.id.countTextView;
      TextView countTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countTextView == null) {
        break missingId;
      }

      id = R.id.descTextView;
      TextView descTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.oralCodeTextView;
      TextView oralCodeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (oralCodeTextView == null) {
        break missingId;
      }

      id = R.id.payTextView;
      // A view found under this id but of another class makes the cast throw ClassCastException
      // instead of the missing-view error.
      TextView payTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (payTextView == null) {
        break missingId;
      }

      id = R.id.picImageView;
      ImageView picImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (picImageView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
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

      return new MyOrderUnpayCellBinding((ConstraintLayout) rootView, cancelTextView, copyTextView,
          countTextView, descTextView, lineView, oralCodeTextView, payTextView, picImageView,
          priceTextView, stateTextView, titleTextView);
    }
    // Reached only by a break, so id is the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
