/*
 * Binds vip_product_recommend_old_cell, a ConstraintLayout root whose content container holds day,
 * label and price text views plus an image. Unlike vip_product_old_cell it has an ImageView and no
 * discount text. inflate builds the tree and bind resolves the five children in order, so all must
 * exist before the private constructor runs. If picImageView is absent, the first three lookups
 * succeed, id holds R.id.picImageView, and the thrown NullPointerException names that resource.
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

import androidx.viewbinding.ViewBinding;

import views.ViewFinder;

public final class VipProductRecommendOldCellBinding implements ViewBinding {

  /**
   * Root of the tree, returned by getRoot; it is distinct from the public contentConstraintLayout
   * child.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout contentConstraintLayout;

  public final TextView dayTextView;

  public final TextView labelTextView;

  public final ImageView picImageView;

  public final TextView realPriceTextView;

  private VipProductRecommendOldCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentConstraintLayout, @NonNull TextView dayTextView,
      @NonNull TextView labelTextView, @NonNull ImageView picImageView,
      @NonNull TextView realPriceTextView) {
    this.rootView = rootView;
    this.contentConstraintLayout = contentConstraintLayout;
    this.dayTextView = dayTextView;
    this.labelTextView = labelTextView;
    this.picImageView = picImageView;
    this.realPriceTextView = realPriceTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipProductRecommendOldCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipProductRecommendOldCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout root that bind expects.
    View root = inflater.inflate(R.layout.vip_product_recommend_old_cell, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipProductRecommendOldCellBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // id is set before each lookup so a null result already names the view that failed.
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

      id = R.id.labelTextView;
      TextView labelTextView = (TextView) ViewFinder.findChildViewById(rootView, R.id.labelTextView);
      if (labelTextView == null) {
        break missingId;
      }

      id = R.id.picImageView;
      ImageView picImageView = (ImageView) ViewFinder.findChildViewById(rootView, R.id.picImageView);
      if (picImageView == null) {
        break missingId;
      }

      id = R.id.realPriceTextView;
      TextView realPriceTextView = (TextView) ViewFinder.findChildViewById(rootView, R.id.realPriceTextView);
      if (realPriceTextView == null) {
        break missingId;
      }

      // The root element must be a ConstraintLayout, or this cast fails before a binding is
      // returned.
      return new VipProductRecommendOldCellBinding((ConstraintLayout) rootView,
          contentConstraintLayout, dayTextView, labelTextView, picImageView, realPriceTextView);
    }
    // Only reached through a break; getResourceName turns the stored numeric id into its readable
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
