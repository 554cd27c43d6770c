/*
 * Binds the six named child views of the paper_memory_user_item_cell layout to public typed fields
 * on a holder rooted at a ConstraintLayout. The inflate overloads build the layout and pass its
 * root to bind, which fetches the children in constructor order and throws on the first one it
 * cannot find.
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

public final class PaperMemoryUserItemCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final ImageView hitImageView;

  @NonNull
  public final TextView dradeZoPracticeTextView;

  @NonNull
  public final ImageView picImageView;

  @NonNull
  public final TextView refTextView;

  @NonNull
  public final TextView typeTextView;

  private PaperMemoryUserItemCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentTextView, @NonNull ImageView hitImageView,
      @NonNull TextView dradeZoPracticeTextView, @NonNull ImageView picImageView,
      @NonNull TextView refTextView, @NonNull TextView typeTextView) {
    this.rootView = rootView;
    this.contentTextView = contentTextView;
    this.hitImageView = hitImageView;
    this.dradeZoPracticeTextView = dradeZoPracticeTextView;
    this.picImageView = picImageView;
    this.refTextView = refTextView;
    this.typeTextView = typeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaperMemoryUserItemCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaperMemoryUserItemCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the cell root and leaves attachment to the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.paper_memory_user_item_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaperMemoryUserItemCellBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.contentTextView;
      TextView contentTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.hitImageView;
      // Two of the six children are ImageViews. A child under this id of any other class fails the
      // cast rather than the null check.
      ImageView hitImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (hitImageView == null) {
        break missingId;
      }

      // The id is case-sensitive and must match the layout's dradeZoPracticeTextView exactly.
      id = R.id.dradeZoPracticeTextView;
      TextView dradeZoPracticeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dradeZoPracticeTextView == null) {
        break missingId;
      }

      id = R.id.picImageView;
      ImageView picImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (picImageView == null) {
        break missingId;
      }

      id = R.id.refTextView;
      TextView refTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (refTextView == null) {
        break missingId;
      }

      id = R.id.typeTextView;
      TextView typeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (typeTextView == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout. It was not among the views searched above, so
      // only this cast checks its type.
      return new PaperMemoryUserItemCellBinding((ConstraintLayout) rootView, contentTextView,
          hitImageView, dradeZoPracticeTextView, picImageView, refTextView, typeTextView);
    }
    // id holds the failing id after the break. A missing typeTextView, the last one checked,
    // yields a message ending in id/typeTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
