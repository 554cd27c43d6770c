/*
 * Exposes chinaTextView and englishTextView from listen_detail_listen_original_cell alongside its
 * LinearLayout root. Callers inflate the layout, optionally into a parent, or bind an existing
 * root. bind checks both children and builds the holder.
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

public final class ListenDetailListenOriginalCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chinaTextView;

  @NonNull
  public final TextView englishTextView;

  private ListenDetailListenOriginalCellBinding(@NonNull LinearLayout rootView,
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
  public static ListenDetailListenOriginalCellBinding inflate(@NonNull LayoutInflater inflater) {
    // This behaves like inflate(inflater, null, false): no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListenDetailListenOriginalCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listen_detail_listen_original_cell, parent, false);
    // This runs after inflation, so a root added here already carries the parent's layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListenDetailListenOriginalCellBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn and reports the first one missing.
    int id;
    missingId: {
      // The order matters for reporting: chinaTextView is checked before englishTextView.
      id = R.id.chinaTextView;
      TextView chinaTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chinaTextView == null) {
        break missingId;
      }

      id = R.id.englishTextView;
      TextView englishTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (englishTextView == null) {
        break missingId;
      }

      // This is reached only when both lookups returned non-null, which is what the @NonNull
      // fields rely on.
      return new ListenDetailListenOriginalCellBinding((LinearLayout) rootView, chinaTextView,
          englishTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if englishTextView is absent, the thrown message is Missing required view with
    // ID: followed by the package and id/englishTextView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
