/*
 * Maps the oral_answer_vip_part2_question_cell layout onto four typed view fields and its
 * ConstraintLayout root. inflate builds the tree and calls bind. bind checks lineView,
 * partTextView, questionTextView and seeAnswerTextView in turn. It either returns a complete
 * binding or throws, naming the first absent id.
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
 * Layout base class for layout file '/res/layout/oral_answer_vip_part2_question_cell.xml'
 *
 */
public final class DraleTiaVipPart2QuestionCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView partTextView;

  @NonNull
  public final TextView questionTextView;

  @NonNull
  public final TextView seeAnswerTextView;

  /**
   * Private, so instances come only from bind, which passes views only after each has been checked
   * for null.
   */
  private DraleTiaVipPart2QuestionCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull View lineView, @NonNull TextView partTextView,
      @NonNull TextView questionTextView, @NonNull TextView seeAnswerTextView) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.partTextView = partTextView;
    this.questionTextView = questionTextView;
    this.seeAnswerTextView = seeAnswerTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DraleTiaVipPart2QuestionCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DraleTiaVipPart2QuestionCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.oral_answer_vip_part2_question_cell, parent, false);
    // The root is added to parent here, after inflation. Because addView is called on parent,
    // attachToParent true is only usable with a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DraleTiaVipPart2QuestionCellBinding bind(@NonNull View rootView) {

      // Holds the id currently being looked up. It is read after the block only when a lookup came
      // back null.
      int id;
      missingId: {
          id = R.id.lineView;
          View lineView = ViewBindings.findChildViewById(rootView, id);
          if (lineView == null) {
              break missingId;
          }

          id = R.id.partTextView;
          // Example: if lineView exists but partTextView is null, the break happens here and the
          // exception names partTextView. questionTextView and seeAnswerTextView are not searched.
          TextView partTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (partTextView == null) {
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

          // Reached only when all four lookups succeeded. The root cast requires rootView itself
          // to be a ConstraintLayout.
          return new DraleTiaVipPart2QuestionCellBinding((ConstraintLayout) rootView, lineView,
                  partTextView, questionTextView, seeAnswerTextView);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
