/*
 * Gives typed access to the three child views of the oral_answer_vip_part1_question_cell layout.
 * Inflation goes through the three-argument inflate, which always ends in bind. bind looks up
 * lineView, questionTextView and seeAnswerTextView in that order and constructs the binding only
 * when all three exist.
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

import androidx.viewbinding.ViewBindings;

import com.pelneto.yasibro.R;

/**
 * Layout base class for layout file '/res/layout/oral_answer_vip_part1_question_cell.xml'
 *
 */
public final class DraleTiaVipPart1QuestionCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView questionTextView;

  @NonNull
  public final TextView seeAnswerTextView;

  private DraleTiaVipPart1QuestionCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull View lineView, @NonNull TextView questionTextView,
      @NonNull TextView seeAnswerTextView) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.questionTextView = questionTextView;
    this.seeAnswerTextView = seeAnswerTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DraleTiaVipPart1QuestionCellBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and a false attach flag leave the root detached, with no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DraleTiaVipPart1QuestionCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Attaching is done by addView below, only when
    // attachToParent is true, and that case requires parent to be non-null.
    View root = inflater.inflate(R.layout.oral_answer_vip_part1_question_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DraleTiaVipPart1QuestionCellBinding bind(@NonNull View rootView) {

      int id;
      // Each lookup records its id before the check, so a break leaves the failing id in id for
      // the message after the block.
      missingId: {
          id = R.id.lineView;
          View lineView = ViewBindings.findChildViewById(rootView, id);
          if (lineView == null) {
              break missingId;
          }

          id = R.id.questionTextView;
          TextView questionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (questionTextView == null) {
              break missingId;
          }

          id = R.id.seeAnswerTextView;
          TextView seeAnswerTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (seeAnswerTextView == null) {
              break missingId;
          }

          return new DraleTiaVipPart1QuestionCellBinding((ConstraintLayout) rootView, lineView,
                  questionTextView, seeAnswerTextView);
      }
      String missingId = rootView.getResources().getResourceName(id);
      // Only the first missing view is reported. With questionTextView absent, the message names
      // questionTextView and seeAnswerTextView is never looked up.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
