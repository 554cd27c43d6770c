/*
 * Binds product_video_cell, a ConstraintLayout root with an image and two text views. inflate
 * creates the tree and bind looks up picImageView, titleTextView and viewTextView in that order. A
 * lookup that returns null stops the search, and bind throws a NullPointerException with that
 * view's resource name. For example, if picImageView is absent, the text views are never searched
 * and the message names picImageView.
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

public final class ProductVideoCellBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final ImageView picImageView;

  public final TextView titleTextView;

  public final TextView viewTextView;

  private ProductVideoCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView picImageView, @NonNull TextView titleTextView,
      @NonNull TextView viewTextView) {
    this.rootView = rootView;
    this.picImageView = picImageView;
    this.titleTextView = titleTextView;
    this.viewTextView = viewTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductVideoCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductVideoCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout root. A non-null parent still
    // provides the root's LayoutParams.
    View root = inflater.inflate(R.layout.product_video_cell, parent, false);
    // parent has to be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductVideoCellBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.picImageView;
      ImageView picImageView = (ImageView) ViewFinder.findChildViewById(rootView, R.id.picImageView);
      if (picImageView == null) {
        break missingId;
      }

      // Unlike the other two ids, this one is read from the livecore library's R class, so the
      // layout's title must use that library's id.
      id = com.baijiayun.livecore.R.id.titleTextView;
      TextView titleTextView = (TextView) ViewFinder.findChildViewById(rootView, com.baijiayun.livecore.R.id.titleTextView);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.viewTextView;
      TextView viewTextView = (TextView) ViewFinder.findChildViewById(rootView, R.id.viewTextView);
      if (viewTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new ProductVideoCellBinding((ConstraintLayout) rootView, picImageView, titleTextView,
          viewTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
