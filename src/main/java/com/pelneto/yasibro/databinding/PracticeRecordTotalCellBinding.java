/*
 * Binds the practice_record_total_cell layout: a ConstraintLayout root with numberTextView and
 * scoreTextView. inflate builds the tree and optionally attaches it. bind resolves both TextViews
 * by ID and throws with the missing resource name if either is absent.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class PracticeRecordTotalCellBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView numberTextView;

  public final TextView scoreTextView;

  private PracticeRecordTotalCellBinding(ConstraintLayout rootView,
      TextView numberTextView, TextView scoreTextView) {
    this.rootView = rootView;
    this.numberTextView = numberTextView;
    this.scoreTextView = scoreTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PracticeRecordTotalCellBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PracticeRecordTotalCellBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching, if requested, is done by addView below.
    View root = inflater.inflate(R.layout.practice_record_total_cell, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static PracticeRecordTotalCellBinding bind(View rootView) {
    int id;
    // The two lookups run in order, numberTextView first, and stop at the first null.
    missingId: {
      id = R.id.numberTextView;
      TextView numberTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (numberTextView == null) {
        break missingId;
      }

      id = R.id.scoreTextView;
      TextView scoreTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scoreTextView == null) {
        break missingId;
      }

      // Both arguments are TextViews, so swapping them would compile but bind each field to the
      // wrong view.
      return new PracticeRecordTotalCellBinding((ConstraintLayout) rootView, numberTextView, scoreTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
