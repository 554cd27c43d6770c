/*
 * Binds the error_question_cell layout, a ConstraintLayout root with seven required children: one
 * ImageView and six TextViews. The inflate overloads build the view tree and hand it to bind,
 * which checks each child by id in a fixed order and throws NullPointerException naming the first
 * missing one. Every returned instance has all seven fields non-null, and the fields cannot be
 * reassigned.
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

/**
 * 错题cell
 */

public final class ErrorQuestionCellBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it as a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView collectImageView;

  @NonNull
  public final TextView correctAnswerFixTextView;

  @NonNull
  public final TextView correctAnswerTextView;

  @NonNull
  public final TextView myAnswerFixTextView;

  @NonNull
  public final TextView myAnswerTextView;

  @NonNull
  public final TextView practiceTextView;

  @NonNull
  public final TextView titleTextView;

  private ErrorQuestionCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView collectImageView, @NonNull TextView correctAnswerFixTextView,
      @NonNull TextView correctAnswerTextView, @NonNull TextView myAnswerFixTextView,
      @NonNull TextView myAnswerTextView, @NonNull TextView practiceTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.collectImageView = collectImageView;
    this.correctAnswerFixTextView = correctAnswerFixTextView;
    this.correctAnswerTextView = correctAnswerTextView;
    this.myAnswerFixTextView = myAnswerFixTextView;
    this.myAnswerTextView = myAnswerTextView;
    this.practiceTextView = practiceTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorQuestionCellBinding bind(@NonNull View rootView) {
    int id;
    // Checks start with collectImageView and end with titleTextView. When both
    // correctAnswerFixTextView and titleTextView are missing, the second check breaks first and
    // only correctAnswerFixTextView is named.
    missingId: {
      id = R.id.collectImageView;
      // Casting to ImageView means a view of another class under this id fails with
      // ClassCastException, not with the missing-view message.
      ImageView collectImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (collectImageView == null) {
        break missingId;
      }

      id = R.id.correctAnswerFixTextView;
      TextView correctAnswerFixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (correctAnswerFixTextView == null) {
        break missingId;
      }

      id = R.id.correctAnswerTextView;
      TextView correctAnswerTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (correctAnswerTextView == null) {
        break missingId;
      }

      id = R.id.myAnswerFixTextView;
      TextView myAnswerFixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (myAnswerFixTextView == null) {
        break missingId;
      }

      id = R.id.myAnswerTextView;
      TextView myAnswerTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (myAnswerTextView == null) {
        break missingId;
      }

      id = R.id.practiceTextView;
      TextView practiceTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (practiceTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only after all seven lookups found a view; the root must also be a
      // ConstraintLayout for this cast to succeed.
      return new ErrorQuestionCellBinding((ConstraintLayout) rootView, collectImageView,
          correctAnswerFixTextView, correctAnswerTextView, myAnswerFixTextView, myAnswerTextView,
          practiceTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ErrorQuestionCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root receives no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorQuestionCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the inflater returns the inflated root rather than the
    // parent, letting bind work on the cell itself.
    View root = inflater.inflate(R.layout.error_question_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
