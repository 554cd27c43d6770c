/*
 * Binds the seven child views of the oral_topic_search_cell layout: practice count and progress
 * text, a ProgressBar, a RecyclerView for questions, and recent count, time and title text. Either
 * inflate overload creates the tree and passes its root to bind. bind resolves the IDs in
 * constructor order and builds the binding only when all are present. Nothing here configures the
 * RecyclerView; the binding only holds the reference.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

public final class OralTopicSearchCellBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind makes a non-ConstraintLayout root fail with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView practiceCountTextView;

  @NonNull
  public final TextView practiceProgressTextView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Only the view reference is held here. No adapter or layout manager is set on it in this class.
   */
  @NonNull
  public final RecyclerView questionRecyclerView;

  @NonNull
  public final TextView recentCountTextView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, so instances come only from bind once all seven lookups have succeeded.
   */
  private OralTopicSearchCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView practiceCountTextView, @NonNull TextView practiceProgressTextView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView questionRecyclerView,
      @NonNull TextView recentCountTextView, @NonNull TextView timeTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.practiceCountTextView = practiceCountTextView;
    this.practiceProgressTextView = practiceProgressTextView;
    this.progressBar = progressBar;
    this.questionRecyclerView = questionRecyclerView;
    this.recentCountTextView = recentCountTextView;
    this.timeTextView = timeTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OralTopicSearchCellBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout_ attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OralTopicSearchCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root. attachToParent true
    // requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.oral_topic_search_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OralTopicSearchCellBinding bind(@NonNull View rootView) {
    // Look up each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.practiceCountTextView;
      TextView practiceCountTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (practiceCountTextView == null) {
        break missingId;
      }

      id = R.id.practiceProgressTextView;
      TextView practiceProgressTextView =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (practiceProgressTextView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Cast to RecyclerView, so the layout must place that class, or a subclass, under this ID.
      id = R.id.questionRecyclerView;
      RecyclerView questionRecyclerView =
          (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (questionRecyclerView == null) {
        break missingId;
      }

      id = R.id.recentCountTextView;
      TextView recentCountTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recentCountTextView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // All seven references are non-null here, passed in the constructor's parameter order.
      return new OralTopicSearchCellBinding((ConstraintLayout) rootView, practiceCountTextView,
          practiceProgressTextView, progressBar, questionRecyclerView, recentCountTextView,
          timeTextView, titleTextView);
    }
    // id still names the failed lookup. For example, a layout missing both progressBar and
    // timeTextView reports only progressBar, because it is checked third and timeTextView sixth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
