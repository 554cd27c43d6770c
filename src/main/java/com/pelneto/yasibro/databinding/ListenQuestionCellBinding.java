/*
 * Gathers the line view, RecyclerView and score and title TextViews of listen_question_cell under
 * its ConstraintLayout root. The inflate overloads delegate to bind. bind resolves the four
 * children by id in order and throws on the first absent one. The returned object holds them in
 * public final fields for the caller to fill.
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

public final class ListenQuestionCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View lineView;

  /**
   * The view is held as-is; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView scoreTextView;

  @NonNull
  public final TextView titleTextView;

  private ListenQuestionCellBinding(@NonNull ConstraintLayout rootView, @NonNull View lineView,
      @NonNull RecyclerView recyclerView, @NonNull TextView scoreTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.recyclerView = recyclerView;
    this.scoreTextView = scoreTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListenQuestionCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListenQuestionCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false and a parent given, the root carries layout params suited to that
    // parent even when it is not added.
    View root = inflater.inflate(R.layout.listen_question_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListenQuestionCellBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn and reports the first one missing.
    int id;
    missingId: {
      // lineView is checked first, so it is the one reported if every id is absent.
      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scoreTextView;
      TextView scoreTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scoreTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the layout root has another
      // type.
      return new ListenQuestionCellBinding((ConstraintLayout) rootView, lineView, recyclerView,
          scoreTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with recyclerView absent, the message ends in :id/recyclerView and
    // scoreTextView is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
