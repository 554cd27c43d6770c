/*
 * Binds the dynamic_fish_answer_cell layout, a LinearLayout root with seven required descendants:
 * two ConstraintLayouts and five TextViews. Instances come only from bind, either directly for an
 * existing view tree or via the inflate overloads. bind runs the ordered id checks, which either
 * yield all seven references or throw NullPointerException naming the first missing id. Nothing is
 * cached between calls; each bind call repeats the lookups and returns a new object.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class DynamicZalbeLioCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answerTextView;

  @NonNull
  public final ConstraintLayout contentConstraintLayout;

  @NonNull
  public final TextView countTextView;

  @NonNull
  public final TextView descTextView;

  @NonNull
  public final TextView questionTitleTextView;

  /**
   * A second ConstraintLayout held apart from contentConstraintLayout and found by its own id in a
   * separate check.
   */
  @NonNull
  public final ConstraintLayout subContentConstraintLayout;

  @NonNull
  public final TextView timeTextView;

  private DynamicZalbeLioCellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView answerTextView, @NonNull ConstraintLayout contentConstraintLayout,
      @NonNull TextView countTextView, @NonNull TextView descTextView,
      @NonNull TextView questionTitleTextView,
      @NonNull ConstraintLayout subContentConstraintLayout, @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.answerTextView = answerTextView;
    this.contentConstraintLayout = contentConstraintLayout;
    this.countTextView = countTextView;
    this.descTextView = descTextView;
    this.questionTitleTextView = questionTitleTextView;
    this.subContentConstraintLayout = subContentConstraintLayout;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicZalbeLioCellBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves its id in the shared variable before breaking out, so the code
    // after the block knows which view was missing without further checks.
    missingId: {
      id = R.id.answerTextView;
      TextView answerTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (answerTextView == null) {
        break missingId;
      }

      id = R.id.contentConstraintLayout;
      ConstraintLayout contentConstraintLayout =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.countTextView;
      TextView countTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countTextView == null) {
        break missingId;
      }

      id = R.id.descTextView;
      TextView descTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.questionTitleTextView;
      TextView questionTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (questionTitleTextView == null) {
        break missingId;
      }

      id = R.id.subContentConstraintLayout;
      ConstraintLayout subContentConstraintLayout =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (subContentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at this point, after all seven lookups have returned
      // non-null views.
      return new DynamicZalbeLioCellBinding((LinearLayout) rootView, answerTextView,
          contentConstraintLayout, countTextView, descTextView, questionTitleTextView,
          subContentConstraintLayout, timeTextView);
    }
    // For instance, if countTextView is absent, answerTextView and contentConstraintLayout pass,
    // the third check breaks, and the message ends with id/countTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DynamicZalbeLioCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicZalbeLioCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is bound whether or not it was attached, so getRoot returns the cell view
    // in both cases.
    View root = inflater.inflate(R.layout.dynamic_fish_answer_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
