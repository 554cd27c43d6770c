/*
 * Binds the forecast_write_list_cell layout: a ConstraintLayout root holding three TextViews and
 * one ImageView. bind checks the four IDs in a fixed order and returns a binding only when all are
 * present; otherwise it throws with the name of the first absent one. The inflate overloads add
 * nothing beyond inflating the layout and optionally adding it to a parent before calling bind.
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

public final class ForecastWriteListCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * contentTextView shares its ID name with fields in other bindings here; lookups are scoped to
   * the subtree below this root, so those views do not collide.
   */
  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final ImageView importantImageView;

  @NonNull
  public final TextView importantTextView;

  @NonNull
  public final TextView tagTextView;

  private ForecastWriteListCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentTextView, @NonNull ImageView importantImageView,
      @NonNull TextView importantTextView, @NonNull TextView tagTextView) {
    this.rootView = rootView;
    this.contentTextView = contentTextView;
    this.importantImageView = importantImageView;
    this.importantTextView = importantTextView;
    this.tagTextView = tagTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForecastWriteListCellBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and carries no LayoutParams from its
    // XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForecastWriteListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.forecast_write_list_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForecastWriteListCellBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by ID.
    int id;
    missingId: {
      id = R.id.contentTextView;
      TextView contentTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.importantImageView;
      // A child with this ID that is not an ImageView throws ClassCastException here; only a null
      // result leads to the missing-ID message.
      ImageView importantImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (importantImageView == null) {
        break missingId;
      }

      id = R.id.importantTextView;
      TextView importantTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (importantTextView == null) {
        break missingId;
      }

      id = R.id.tagTextView;
      TextView tagTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tagTextView == null) {
        break missingId;
      }

      return new ForecastWriteListCellBinding((ConstraintLayout) rootView, contentTextView,
          importantImageView, importantTextView, tagTextView);
    }
    // For example, with importantImageView absent, contentTextView is found and discarded, the
    // block breaks with id set to importantImageView, and that name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
