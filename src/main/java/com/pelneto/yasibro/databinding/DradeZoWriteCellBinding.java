/*
 * Inflates the ji_jing_write_cell layout and keeps typed references to its LinearLayout root and
 * two TextViews. Both inflate overloads end in bind, which finds each child by ID and creates the
 * instance through the private constructor. A layout lacking either view therefore fails at bind
 * time with a NullPointerException, not later when the view is used.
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

public final class DradeZoWriteCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView numberTextView;

  @NonNull
  public final TextView questionTextView;

  private DradeZoWriteCellBinding(@NonNull LinearLayout rootView,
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
  public static DradeZoWriteCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DradeZoWriteCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and the view is added afterwards, so the parent only supplies
    // layout parameters and the call returns the inflated root, not the parent.
    View root = inflater.inflate(R.layout.ji_jing_write_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DradeZoWriteCellBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this block with id still holding the ID just tried.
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

      // The cast requires the layout root to be a LinearLayout.
      return new DradeZoWriteCellBinding((LinearLayout) rootView, numberTextView, questionTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
