/*
 * Wraps the advert_cell layout so callers reach its root ConstraintLayout and its two ImageViews
 * through fields instead of repeated id lookups. Either inflate overload builds the view tree and
 * hands it to bind. bind can also be called directly on a view tree that was inflated elsewhere.
 * It resolves each child by id and, if one is absent, throws a NullPointerException that names
 * that resource id.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once by the private constructor, so bind is the only way to obtain
 * an instance and the held views never change afterwards.
 */
public final class AdvertCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final ImageView picImageView;

  private AdvertCellBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeImageView,
      @NonNull ImageView picImageView) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.picImageView = picImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvertCellBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to build layout params from, so the
    // root's layout_* attributes are not applied until the caller adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvertCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root, which bind
    // needs, rather than parent. Attaching is then done by hand, which means parent must be
    // non-null whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.advert_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvertCellBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the value being searched when a break leaves the block, so the message below names
    // the first view not found. Lookup order, closeImageView then pic_image_view, decides which
    // view is reported when both are missing.
    missingId: {
      id = R.id.closeImageView;
      ImageView closeImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.pic_image_view;
      ImageView picImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (picImageView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // fails here with ClassCastException.
      return new AdvertCellBinding((ConstraintLayout) rootView, closeImageView, picImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
