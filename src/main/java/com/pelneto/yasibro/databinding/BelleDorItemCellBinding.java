/*
 * Binds the five child views of the oral_video_item_cell layout, plus its root, to typed fields.
 * The inflate overloads create the view tree and route its root through bind. bind looks up
 * countTextView, freeTextView, titleTextView, videoPlayImageView and lastSeeTextView in that order
 * and builds the binding only if all five exist. The first four IDs match those bound for the
 * detail cell, so both layouts must keep them, and this layout must also keep lastSeeTextView.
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
 * Holds the four child views of oral_video_item_cell plus its root. It mirrors
 * BelleDorDetailItemCellBinding field for field but binds a different layout, so the two layouts
 * must each keep these IDs.
 */
public final class BelleDorItemCellBinding implements ViewBinding {
  /**
   * Exposed through getRoot. The cast in bind ties it to a ConstraintLayout root, so changing the
   * layout's root type breaks binding with a ClassCastException.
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
   * Has no counterpart in the detail-cell binding. Because it is looked up last, a layout lacking
   * it fails only after the other four IDs have been found.
   */
  @NonNull
  public final TextView lastSeeTextView;

  /**
   * Private, so callers must go through bind, which only calls this after every lookup succeeded.
   */
  private BelleDorItemCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countTextView, @NonNull TextView freeTextView,
      @NonNull TextView titleTextView, @NonNull ImageView videoPlayImageView, @NonNull TextView lastSeeTextView) {
    this.rootView = rootView;
    this.countTextView = countTextView;
    this.freeTextView = freeTextView;
    this.titleTextView = titleTextView;
    this.videoPlayImageView = videoPlayImageView;
    this.lastSeeTextView = lastSeeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BelleDorItemCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes are not turned into layout params at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BelleDorItemCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root; attaching happens
    // afterwards with addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.oral_video_item_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BelleDorItemCellBinding bind(@NonNull View rootView) {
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

      // This is the extra check compared with the detail cell; a null result here still reports
      // lastSeeTextView, because id was set just before.
      id = R.id.lastSeeTextView;
      TextView lastSeeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lastSeeTextView == null) {
        break missingId;
      }

      return new BelleDorItemCellBinding((ConstraintLayout) rootView, countTextView, freeTextView,
          titleTextView, videoPlayImageView, lastSeeTextView);
    }
    // Resources.getResourceName gives the full name of the failed ID, such as
    // package:id/lastSeeTextView, which keeps the error readable rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
