/*
 * Binds the living_product_alert_view layout and exposes its ConstraintLayout root and nine
 * descendants: three nested ConstraintLayouts, three image views and three text views. Both
 * inflate overloads build the tree and hand it to bind, and bind can also wrap a tree inflated
 * elsewhere. bind looks the nine views up one by one in a fixed order and creates the binding only
 * when all are found. Otherwise it throws with the resource name of the first absent id, and no
 * partially filled binding is ever returned.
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

public final class LivingProductAlertViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as ConstraintLayout, so the layout must declare this view with that class or bind fails
   * at the cast.
   */
  @NonNull
  public final ConstraintLayout bottomConstraintLayout;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final ConstraintLayout contentConstraintLayout;

  @NonNull
  public final ConstraintLayout hotSaleConstraintLayout;

  @NonNull
  public final TextView hotSaleCountTextView;

  @NonNull
  public final ImageView hotSaleImageView;

  @NonNull
  public final ImageView picImageView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, so the nine child fields are only set from bind, which has already rejected any null
   * lookup.
   */
  private LivingProductAlertViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomConstraintLayout, @NonNull ImageView closeImageView,
      @NonNull ConstraintLayout contentConstraintLayout,
      @NonNull ConstraintLayout hotSaleConstraintLayout, @NonNull TextView hotSaleCountTextView,
      @NonNull ImageView hotSaleImageView, @NonNull ImageView picImageView,
      @NonNull TextView priceTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.bottomConstraintLayout = bottomConstraintLayout;
    this.closeImageView = closeImageView;
    this.contentConstraintLayout = contentConstraintLayout;
    this.hotSaleConstraintLayout = hotSaleConstraintLayout;
    this.hotSaleCountTextView = hotSaleCountTextView;
    this.hotSaleImageView = hotSaleImageView;
    this.picImageView = picImageView;
    this.priceTextView = priceTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivingProductAlertViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated without attaching. parent, when non-null, supplies its layout parameters,
   * and when attachToParent is true the root is added with addView, which requires parent to be
   * non-null.
   */
  @NonNull
  public static LivingProductAlertViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.living_product_alert_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is bottom, close, content, hotSale layout, hotSaleCount text, hotSale image,
   * pic, price, title. A later view is only checked once every earlier one has been found.
   */
  @NonNull
  public static LivingProductAlertViewBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. If the first five views are found but hotSale_ImageView is
    // not, the block exits with id set to R.id.hotSale_ImageView, and the six remaining references
    // are discarded.
    missingId: {
      id = R.id.bottom_ConstraintLayout;
      ConstraintLayout bottomConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomConstraintLayout == null) {
        break missingId;
      }

      id = R.id.close_ImageView;
      ImageView closeImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.content_ConstraintLayout;
      ConstraintLayout contentConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentConstraintLayout == null) {
        break missingId;
      }

      // Three separate ids share the hotSale prefix, one for each of the ConstraintLayout,
      // TextView and ImageView classes, and each is checked on its own.
      id = R.id.hotSale_ConstraintLayout;
      ConstraintLayout hotSaleConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (hotSaleConstraintLayout == null) {
        break missingId;
      }

      id = R.id.hotSaleCount_TextView;
      TextView hotSaleCountTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hotSaleCountTextView == null) {
        break missingId;
      }

      id = R.id.hotSale_ImageView;
      ImageView hotSaleImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (hotSaleImageView == null) {
        break missingId;
      }

      id = R.id.pic_ImageView;
      ImageView picImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (picImageView == null) {
        break missingId;
      }

      id = R.id.price_TextView;
      TextView priceTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.title_TextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. The root cast requires the layout's
      // top view to be a ConstraintLayout.
      return new LivingProductAlertViewBinding((ConstraintLayout) rootView, bottomConstraintLayout,
          closeImageView, contentConstraintLayout, hotSaleConstraintLayout, hotSaleCountTextView,
          hotSaleImageView, picImageView, priceTextView, titleTextView);
    }
    // Example message: "Missing required view with ID: com.pelneto.yasibro:id/price_TextView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
