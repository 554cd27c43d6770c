/*
 * Binds the ai_list_item_cell layout and exposes its description, last-study and title TextViews
 * as public final fields next to the ConstraintLayout root. Inflation runs through the two inflate
 * overloads into bind. bind looks up the three children in order and stops at the first missing
 * one with a NullPointerException naming that id. The object holds references only and keeps no
 * other state, so it can be kept with a list cell and reused while that cell's views live.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

public final class AiListItemCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descTextView;

  @NonNull
  public final TextView lastStudyTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the fields can be null.
   */
  private AiListItemCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descTextView, @NonNull TextView lastStudyTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.descTextView = descTextView;
    this.lastStudyTextView = lastStudyTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiListItemCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiListItemCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ai_list_item_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiListItemCellBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the view being searched. For example, if
    // lastStudyTextView is missing, id equals R.id.lastStudyTextView when the block exits, and
    // titleTextView is never looked up.
    missingId: {
      id = R.id.descTextView;
      TextView descTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.lastStudyTextView;
      TextView lastStudyTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lastStudyTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new AiListItemCellBinding((ConstraintLayout) rootView, descTextView, lastStudyTextView,
          titleTextView);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message;
    // the lookup itself failed only because the view was not under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
