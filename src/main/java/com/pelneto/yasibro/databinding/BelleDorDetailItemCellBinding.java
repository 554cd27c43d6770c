/*
 * Binds the views of the oral_video_detail_item_cell layout so that callers reach them through
 * typed fields instead of repeated ID lookups. Each inflate overload builds the view tree and
 * passes its root to bind. bind finds each child by ID, checks it, and hands the full set to the
 * private constructor; it can also be called directly on a view inflated elsewhere. Once made, a
 * binding only holds the final view references captured at that moment.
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

/**
 * Holds the four child views of oral_video_detail_item_cell plus its root. It has the same fields
 * as BelleDorItemCellBinding but inflates a separate layout, so an ID change in one layout does
 * not carry over to the other.
 */
public final class BelleDorDetailItemCellBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its type comes from the cast in bind, so a layout whose root is not a
   * ConstraintLayout fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countTextView;

  @NonNull
  public final TextView freeTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ImageView videoPlayImageView;

  /**
   * Private, so the only instances come from bind after each child has passed its null check; that
   * is what lets every field be marked non-null.
   */
  private BelleDorDetailItemCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countTextView, @NonNull TextView freeTextView,
      @NonNull TextView titleTextView, @NonNull ImageView videoPlayImageView) {
    this.rootView = rootView;
    this.countTextView = countTextView;
    this.freeTextView = freeTextView;
    this.titleTextView = titleTextView;
    this.videoPlayImageView = videoPlayImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BelleDorDetailItemCellBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build the root's layout params from, so
    // layout_ attributes on the XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BelleDorDetailItemCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root rather than parent,
    // and the root is then added by hand. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.oral_video_detail_item_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BelleDorDetailItemCellBinding bind(@NonNull View rootView) {
    // Look up each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.countTextView;
      TextView countTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countTextView == null) {
        break missingId;
      }

      id = R.id.freeTextView;
      TextView freeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (freeTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.videoPlayImageView;
      ImageView videoPlayImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (videoPlayImageView == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view.
      return new BelleDorDetailItemCellBinding((ConstraintLayout) rootView, countTextView,
          freeTextView, titleTextView, videoPlayImageView);
    }
    // id still holds the last ID tried, which is the one that came back null. For example, if both
    // freeTextView and titleTextView are absent, the lookups stop at freeTextView, so only that
    // name appears, in the form package:id/freeTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
