/*
 * Makes the difficulty ImageView and four TextViews of listen_question_item_cell reachable as
 * fields beside its ConstraintLayout root. inflate loads the layout and passes the root to bind.
 * bind finds the five children by id in declaration order, throws on the first missing one, and
 * returns an object holding them. Callers use getRoot for the view to show and the fields to fill
 * it.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ListenQuestionItemCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView difficultyImageView;

  @NonNull
  public final TextView practiceTextView;

  @NonNull
  public final TextView rightRateFixTextView;

  @NonNull
  public final TextView rightRateTextView;

  @NonNull
  public final TextView titleTextView;

  private ListenQuestionItemCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView difficultyImageView, @NonNull TextView practiceTextView,
      @NonNull TextView rightRateFixTextView, @NonNull TextView rightRateTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.difficultyImageView = difficultyImageView;
    this.practiceTextView = practiceTextView;
    this.rightRateFixTextView = rightRateFixTextView;
    this.rightRateTextView = rightRateTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListenQuestionItemCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, which gives a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListenQuestionItemCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false; attachToParent only triggers the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.listen_question_item_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListenQuestionItemCellBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn and reports the first one missing.
    int id;
    missingId: {
      id = R.id.difficultyImageView;
      // Each lookup also checks the type through its cast: an id on a view of the wrong class
      // throws ClassCastException rather than the missing-view error.
      ImageView difficultyImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (difficultyImageView == null) {
        break missingId;
      }

      id = R.id.practiceTextView;
      TextView practiceTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (practiceTextView == null) {
        break missingId;
      }

      // rightRateFixTextView and rightRateTextView are distinct ids, and each must be present for
      // bind to succeed.
      id = R.id.rightRateFixTextView;
      TextView rightRateFixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rightRateFixTextView == null) {
        break missingId;
      }

      id = R.id.rightRateTextView;
      TextView rightRateTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rightRateTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The constructor arguments follow the field order; the four TextViews share a type, so a
      // swap would compile and bind the wrong view.
      return new ListenQuestionItemCellBinding((ConstraintLayout) rootView, difficultyImageView,
          practiceTextView, rightRateFixTextView, rightRateTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id holds the last id tried; for example, with titleTextView missing and the others present,
    // the message ends in :id/titleTextView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
