/*
 * Binds the product_item_cell layout, a ConstraintLayout root with a description TextView and a
 * price TextView, so callers reach both through final fields. Both entry points converge on bind,
 * which requires both children to exist.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ProductItemCellBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView descTextView;

  public final TextView priceTextView;

  private ProductItemCellBinding(ConstraintLayout rootView,
      TextView descTextView, TextView priceTextView) {
    this.rootView = rootView;
    this.descTextView = descTextView;
    this.priceTextView = priceTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ProductItemCellBinding inflate(LayoutInflater inflater) {
    // Equivalent to inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  public static ProductItemCellBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so this method's result is always the cell's own root view.
    View root = inflater.inflate(R.layout.product_item_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProductItemCellBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.descTextView;
      TextView descTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      // Reached only when descTextView was found; id now names the price view for the error path.
      id = R.id.priceTextView;
      TextView priceTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      return new ProductItemCellBinding((ConstraintLayout) rootView, descTextView, priceTextView);
    }
    // If both views were missing, only descTextView is named, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
