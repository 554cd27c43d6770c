/*
 * Binds the my_plan_cell layout to four typed fields, contentTextView, deleteImageView,
 * indexTextView and stateTextView, plus its ConstraintLayout root. inflate builds the tree and
 * passes its root to bind. bind looks each view up by id and constructs the binding only if all
 * four exist; otherwise it throws, naming the first missing id.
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

public final class MyPlanCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final ImageView deleteImageView;

  @NonNull
  public final TextView indexTextView;

  @NonNull
  public final TextView stateTextView;

  private MyPlanCellBinding(@NonNull ConstraintLayout rootView, @NonNull TextView contentTextView,
      @NonNull ImageView deleteImageView, @NonNull TextView indexTextView,
      @NonNull TextView stateTextView) {
    this.rootView = rootView;
    this.contentTextView = contentTextView;
    this.deleteImageView = deleteImageView;
    this.indexTextView = indexTextView;
    this.stateTextView = stateTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyPlanCellBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes give it no LayoutParams until it is added to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPlanCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the cell's own root; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.my_plan_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyPlanCellBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Checks run in the order shown; if deleteImageView and stateTextView are both absent, the
    // message names deleteImageView.
    missingId: {
      id = R.id.contentTextView;
      TextView contentTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.deleteImageView;
      // A view with this id that is not an ImageView throws ClassCastException here, not the
      // missing-view error.
      ImageView deleteImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (deleteImageView == null) {
        break missingId;
      }

      id = R.id.indexTextView;
      TextView indexTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (indexTextView == null) {
        break missingId;
      }

      id = R.id.stateTextView;
      TextView stateTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stateTextView == null) {
        break missingId;
      }

      return new MyPlanCellBinding((ConstraintLayout) rootView, contentTextView, deleteImageView,
          indexTextView, stateTextView);
    }
    // id holds the id of the failed lookup, turned into its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
