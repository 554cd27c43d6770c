/*
 * Holds typed references to the five required child views of the detailed_correction_cell layout,
 * whose root must be a ConstraintLayout. Both inflate overloads build the view tree and end in
 * bind. bind finds each child by id and either returns a filled instance or throws, so a caller
 * never receives a binding with a null field. The fields are final and set once in the private
 * constructor, so only bind creates instances.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class DetailedCorrectionCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final RecyclerView oralRecyclerView;

  @NonNull
  public final TextView titleCNTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final View topView;

  private DetailedCorrectionCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentTextView, @NonNull RecyclerView oralRecyclerView,
      @NonNull TextView titleCNTextView, @NonNull TextView titleTextView, @NonNull View topView) {
    this.rootView = rootView;
    this.contentTextView = contentTextView;
    this.oralRecyclerView = oralRecyclerView;
    this.titleCNTextView = titleCNTextView;
    this.titleTextView = titleTextView;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Tries the ids in a fixed order and records each one in id before its lookup. The first lookup
   * that returns null breaks out of the labeled block, so the exception names only the first
   * absent view even when several are missing.
   */
  @NonNull
  public static DetailedCorrectionCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentTextView;
      TextView contentTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.oralRecyclerView;
      RecyclerView oralRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (oralRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleCNTextView;
      TextView titleCNTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleCNTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast then requires the root itself to be
      // a ConstraintLayout, otherwise ClassCastException is thrown.
      return new DetailedCorrectionCellBinding((ConstraintLayout) rootView, contentTextView,
          oralRecyclerView, titleCNTextView, titleTextView, topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DetailedCorrectionCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailedCorrectionCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params for the root. Attaching
    // is always left to the explicit addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.detailed_correction_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
