/*
 * Binds the eleven child views of the oral_topic_cell layout to typed fields, including a nested
 * content ConstraintLayout, a ProgressBar, a question LinearLayout and eight text views. The
 * inflate overloads create the tree and pass its root to bind. bind checks each ID in turn and
 * constructs the binding only when every one resolves. The IDs practiceTextView,
 * questionLinearLayout and questionTextView are also bound by OralTopicQuestionCellBinding against
 * its own layout, and R.id gives one constant per ID name, so both bindings look up the same
 * values.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

public final class OralTopicCellBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts it to ConstraintLayout, so the layout root must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An inner ConstraintLayout found by ID under the root. It is a different view from rootView.
   */
  @NonNull
  public final ConstraintLayout contentConstraintLayout;

  @NonNull
  public final TextView newTextView;

  @NonNull
  public final TextView practiceCountTextView;

  @NonNull
  public final TextView practiceProgressTextView;

  @NonNull
  public final TextView practiceTextView;

  /**
   * The cast in bind requires a ProgressBar, or a subclass, under the progressBar ID.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Found by ID and cast to LinearLayout. A different container type under this ID throws
   * ClassCastException during bind.
   */
  @NonNull
  public final LinearLayout questionLinearLayout;

  @NonNull
  public final TextView questionTextView;

  @NonNull
  public final TextView recentCountTextView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, so construction goes only through bind, which calls this after all eleven lookups
   * succeed.
   */
  private OralTopicCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentConstraintLayout, @NonNull TextView newTextView,
      @NonNull TextView practiceCountTextView, @NonNull TextView practiceProgressTextView,
      @NonNull TextView practiceTextView, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout questionLinearLayout, @NonNull TextView questionTextView,
      @NonNull TextView recentCountTextView, @NonNull TextView timeTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.contentConstraintLayout = contentConstraintLayout;
    this.newTextView = newTextView;
    this.practiceCountTextView = practiceCountTextView;
    this.practiceProgressTextView = practiceProgressTextView;
    this.practiceTextView = practiceTextView;
    this.progressBar = progressBar;
    this.questionLinearLayout = questionLinearLayout;
    this.questionTextView = questionTextView;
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
  public static OralTopicCellBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params are generated from the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OralTopicCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root. If attachToParent is true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.oral_topic_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OralTopicCellBinding bind(@NonNull View rootView) {
    // Look up each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in the constructor's parameter order, and that order decides which ID is
      // reported when several are missing.
      id = R.id.contentConstraintLayout;
      ConstraintLayout contentConstraintLayout =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.newTextView;
      TextView newTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (newTextView == null) {
        break missingId;
      }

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

      id = R.id.practiceTextView;
      TextView practiceTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (practiceTextView == null) {
        break missingId;
      }

      // A view with this ID that is not a ProgressBar fails with ClassCastException here, not with
      // the missing-ID message.
      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.questionLinearLayout;
      LinearLayout questionLinearLayout =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (questionLinearLayout == null) {
        break missingId;
      }

      id = R.id.questionTextView;
      TextView questionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (questionTextView == null) {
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

      // Every argument here has passed its null check; the order must match the constructor's
      // parameters.
      return new OralTopicCellBinding((ConstraintLayout) rootView, contentConstraintLayout,
          newTextView, practiceCountTextView, practiceProgressTextView, practiceTextView,
          progressBar, questionLinearLayout, questionTextView, recentCountTextView, timeTextView,
          titleTextView);
    }
    // id names the last lookup attempted. For example, if newTextView and titleTextView are both
    // missing, only newTextView is reported, because it comes second and titleTextView comes last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
