/*
 * Binds the high_frequency_part_cell layout, a ConstraintLayout root holding six text views, a
 * ProgressBar and a LinearLayout, and exposes each as a final field. Both inflate overloads
 * inflate the layout and hand the root to bind, which searches for the nine children in a fixed
 * order and stops at the first one it cannot find. A returned object therefore always carries all
 * nine views, and a layout that lacks any of them fails at bind time with an exception naming that
 * view rather than later on first use.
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
import androidx.viewbinding.ViewBindings;

import com.pelneto.yasibro.R;

public final class HighFrequencyPartCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView practiceCountTextView;

  @NonNull
  public final TextView practiceProgressTextView;

  @NonNull
  public final TextView practiceTextView;

  @NonNull
  public final ProgressBar progressBar;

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
   * Plain assignment of already-verified views; private so that bind stays the only way to build
   * an instance.
   */
  private HighFrequencyPartCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView practiceCountTextView, @NonNull TextView practiceProgressTextView,
      @NonNull TextView practiceTextView, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout questionLinearLayout, @NonNull TextView questionTextView,
      @NonNull TextView recentCountTextView, @NonNull TextView timeTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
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
  public static HighFrequencyPartCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached with no parent; the resulting root has no parent-derived
    // layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HighFrequencyPartCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attaching is done below only when asked, and in that
    // case parent must not be null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.high_frequency_part_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HighFrequencyPartCellBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // The nine lookups run in the order the fields are declared. If, say, the first five are found
    // but questionTextView is absent, id holds R.id.questionTextView when the block exits and the
    // three later views are never searched.
    missingId: {
      id = R.id.practiceCountTextView;
      TextView practiceCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (practiceCountTextView == null) {
        break missingId;
      }

      id = R.id.practiceProgressTextView;
      TextView practiceProgressTextView = ViewBindings.findChildViewById(rootView, id);
      if (practiceProgressTextView == null) {
        break missingId;
      }

      id = R.id.practiceTextView;
      TextView practiceTextView = ViewBindings.findChildViewById(rootView, id);
      if (practiceTextView == null) {
        break missingId;
      }

      // progressBar is typed as ProgressBar, so the view with this ID must be a ProgressBar or a
      // subclass of it.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.questionLinearLayout;
      LinearLayout questionLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionLinearLayout == null) {
        break missingId;
      }

      id = R.id.questionTextView;
      TextView questionTextView = ViewBindings.findChildViewById(rootView, id);
      if (questionTextView == null) {
        break missingId;
      }

      id = R.id.recentCountTextView;
      TextView recentCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (recentCountTextView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root cast throws ClassCastException if
      // the inflated root is not a ConstraintLayout.
      return new HighFrequencyPartCellBinding((ConstraintLayout) rootView, practiceCountTextView,
          practiceProgressTextView, practiceTextView, progressBar, questionLinearLayout,
          questionTextView, recentCountTextView, timeTextView, titleTextView);
    }
    // The numeric ID is turned into its resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
