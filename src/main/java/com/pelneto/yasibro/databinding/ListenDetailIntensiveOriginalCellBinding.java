/*
 * Pairs the LinearLayout root of listen_detail_intensive_original_cell with its two TextViews,
 * chinaTextView and englishTextView. Both inflate overloads end in bind, which resolves the two
 * children by id and fails fast on the first absent one. The resulting object keeps the views for
 * direct access by the caller.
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

public final class ListenDetailIntensiveOriginalCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chinaTextView;

  @NonNull
  public final TextView englishTextView;

  private ListenDetailIntensiveOriginalCellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chinaTextView, @NonNull TextView englishTextView) {
    this.rootView = rootView;
    this.chinaTextView = chinaTextView;
    this.englishTextView = englishTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListenDetailIntensiveOriginalCellBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form leaves the root detached and without layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListenDetailIntensiveOriginalCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to inflate; it only decides whether addView runs, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.listen_detail_intensive_original_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListenDetailIntensiveOriginalCellBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn and reports the first one missing.
    int id;
    missingId: {
      id = R.id.chinaTextView;
      TextView chinaTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chinaTextView == null) {
        // Breaking here skips the englishTextView lookup, so id stays set to chinaTextView for the
        // message.
        break missingId;
      }

      id = R.id.englishTextView;
      TextView englishTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (englishTextView == null) {
        break missingId;
      }

      // The arguments follow the constructor's order; swapping the two TextViews would still
      // type-check but would bind each field to the other view.
      return new ListenDetailIntensiveOriginalCellBinding((LinearLayout) rootView, chinaTextView,
          englishTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
