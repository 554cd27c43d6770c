/*
 * Ties the listen_detail_record_cell layout's ConstraintLayout root to five TextViews, a line view
 * and a FlexboxLayout from the flexbox library. Both inflate overloads route through bind. bind
 * looks up the seven children by id in declaration order and stops at the first absent one, naming
 * it in a NullPointerException. On success the private constructor stores every view in a public
 * final field, so callers read them directly and use getRoot for the view to display.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelneto.yasibro.R;
import com.google.android.flexbox.FlexboxLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ListenDetailRecordCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView correctFixTextView;

  @NonNull
  public final TextView correctTextView;

  @NonNull
  public final TextView detailTextView;

  @NonNull
  public final TextView durationTextView;

  @NonNull
  public final View lineView;

  /**
   * Only the container is held; no views inside it are looked up here.
   */
  @NonNull
  public final FlexboxLayout questionFlexboxLayout;

  @NonNull
  public final TextView timeTextView;

  private ListenDetailRecordCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView correctFixTextView, @NonNull TextView correctTextView,
      @NonNull TextView detailTextView, @NonNull TextView durationTextView, @NonNull View lineView,
      @NonNull FlexboxLayout questionFlexboxLayout, @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.correctFixTextView = correctFixTextView;
    this.correctTextView = correctTextView;
    this.detailTextView = detailTextView;
    this.durationTextView = durationTextView;
    this.lineView = lineView;
    this.questionFlexboxLayout = questionFlexboxLayout;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListenDetailRecordCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root parentless and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListenDetailRecordCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachToParent, checked below, decides whether the
    // root is attached.
    View root = inflater.inflate(R.layout.listen_detail_record_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListenDetailRecordCellBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn and reports the first one missing.
    int id;
    // With seven lookups, a layout that lacks several ids reports only the earliest in this order;
    // for example, correctFixTextView is reported before timeTextView.
    missingId: {
      id = R.id.correctFixTextView;
      TextView correctFixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (correctFixTextView == null) {
        break missingId;
      }

      id = R.id.correctTextView;
      TextView correctTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (correctTextView == null) {
        break missingId;
      }

      id = R.id.detailTextView;
      TextView detailTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailTextView == null) {
        break missingId;
      }

      id = R.id.durationTextView;
      TextView durationTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (durationTextView == null) {
        break missingId;
      }

      id = R.id.lineView;
      // This is a plain View lookup with no cast, so a view of any class with this id is accepted.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.questionFlexboxLayout;
      FlexboxLayout questionFlexboxLayout =
          (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (questionFlexboxLayout == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      // The arguments must match the constructor's parameter order, where four TextViews sit side
      // by side and could be swapped unnoticed.
      return new ListenDetailRecordCellBinding((ConstraintLayout) rootView, correctFixTextView,
          correctTextView, detailTextView, durationTextView, lineView, questionFlexboxLayout,
          timeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName formats the id as package:id/name, so a missing durationTextView ends the
    // message in :id/durationTextView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
