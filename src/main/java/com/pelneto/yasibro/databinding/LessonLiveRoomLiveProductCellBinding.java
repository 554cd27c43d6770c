/*
 * Binds the lesson_live_room_live_product_cell layout, exposing its ConstraintLayout root and six
 * children: four TextViews, one ImageView and an inner ConstraintLayout. inflate produces the view
 * tree and bind resolves each child by ID, so every field of a returned instance refers to a view
 * of that tree. Instances come only from the static inflate and bind factories, since the
 * constructor is private.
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

public final class LessonLiveRoomLiveProductCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buyTextView;

  /**
   * Typed as the inner ConstraintLayout, so whatever the layout declares under this ID must be a
   * ConstraintLayout or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout hotConstraintLayout;

  @NonNull
  public final TextView hotSaleCountTextView;

  @NonNull
  public final ImageView picImageView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView titleTextView;

  private LessonLiveRoomLiveProductCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buyTextView, @NonNull ConstraintLayout hotConstraintLayout,
      @NonNull TextView hotSaleCountTextView, @NonNull ImageView picImageView,
      @NonNull TextView priceTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.buyTextView = buyTextView;
    this.hotConstraintLayout = hotConstraintLayout;
    this.hotSaleCountTextView = hotSaleCountTextView;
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
  public static LessonLiveRoomLiveProductCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LessonLiveRoomLiveProductCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lesson_live_room_live_product_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LessonLiveRoomLiveProductCellBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // All six lookups must succeed before construction. The first null ends the block; for
    // example, a missing hotSaleCountTextView leaves id as R.id.hotSaleCountTextView and the later
    // three lookups are skipped.
    missingId: {
      id = R.id.buyTextView;
      TextView buyTextView = ViewBindings.findChildViewById(rootView, id);
      if (buyTextView == null) {
        break missingId;
      }

      id = R.id.hotConstraintLayout;
      ConstraintLayout hotConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotConstraintLayout == null) {
        break missingId;
      }

      id = R.id.hotSaleCountTextView;
      TextView hotSaleCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (hotSaleCountTextView == null) {
        break missingId;
      }

      id = R.id.picImageView;
      ImageView picImageView = ViewBindings.findChildViewById(rootView, id);
      if (picImageView == null) {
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

      return new LessonLiveRoomLiveProductCellBinding((ConstraintLayout) rootView, buyTextView,
          hotConstraintLayout, hotSaleCountTextView, picImageView, priceTextView, titleTextView);
    }
    // Names the failing ID by its resource name, so the message points to the layout entry rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
