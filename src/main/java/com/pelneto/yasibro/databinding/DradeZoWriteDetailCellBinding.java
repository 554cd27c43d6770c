/*
 * Wraps the ji_jing_write_detail_cell layout. inflate creates the view tree, bind locates
 * numberTextView and questionTextView under the root, and the private constructor stores them with
 * the root so getRoot can hand the LinearLayout to whatever hosts it. Because bind checks every
 * child before constructing, a returned instance never holds a null view.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of ji_jing_write_detail_cell; it uses the same view IDs as
 * DradeZoWriteCellBinding but inflates a different layout.
 */
public final class DradeZoWriteDetailCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView numberTextView;

  @NonNull
  public final TextView questionTextView;

  private DradeZoWriteDetailCellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView numberTextView, @NonNull TextView questionTextView) {
    this.rootView = rootView;
    this.numberTextView = numberTextView;
    this.questionTextView = questionTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DradeZoWriteDetailCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false lets the parent shape the root's layout parameters
   * while leaving the adding to the caller. With attachToParent true, parent must be non-null.
   */
  @NonNull
  public static DradeZoWriteDetailCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ji_jing_write_detail_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DradeZoWriteDetailCellBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // If numberTextView is missing, the block exits with id equal to R.id.numberTextView, so
    // questionTextView is never searched and the message names only the first gap.
    missingId: {
      id = R.id.numberTextView;
      TextView numberTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberTextView == null) {
        break missingId;
      }

      id = R.id.questionTextView;
      TextView questionTextView = ViewBindings.findChildViewById(rootView, id);
      if (questionTextView == null) {
        break missingId;
      }

      return new DradeZoWriteDetailCellBinding((LinearLayout) rootView, numberTextView,
          questionTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
