/*
 * Wraps the home_search_question_answer_cell layout, a ConstraintLayout root with five required
 * TextViews. Either inflate overload creates the tree and then calls bind, which finds the five
 * views in a fixed order and throws on the first one that is missing. Every field of a returned
 * binding therefore points at a real view of the declared type, and the fields stay final for the
 * binding's whole life.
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

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

public final class HomeSearchQuestionAnswerCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commentTextView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final TextView joinRealTextView;

  @NonNull
  public final TextView joinTextView;

  @NonNull
  public final TextView titleTextView;

  private HomeSearchQuestionAnswerCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commentTextView, @NonNull TextView contentTextView,
      @NonNull TextView joinRealTextView, @NonNull TextView joinTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.commentTextView = commentTextView;
    this.contentTextView = contentTextView;
    this.joinRealTextView = joinRealTextView;
    this.joinTextView = joinTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSearchQuestionAnswerCellBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates with no parent, so the root gets no parent layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSearchQuestionAnswerCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new root for bind rather than parent. The manual addView
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.home_search_question_answer_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSearchQuestionAnswerCellBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the view about to be checked, so the code after the block
    // can report which one failed.
    missingId: {
      id = R.id.commentTextView;
      TextView commentTextView = ViewBindings.findChildViewById(rootView, R.id.commentTextView);
      if (commentTextView == null) {
        break missingId;
      }

      id = R.id.contentTextView;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, R.id.contentTextView);
      if (contentTextView == null) {
        break missingId;
      }

      // joinRealTextView and joinTextView are separate ids, and the layout must contain both.
      id = R.id.joinRealTextView;
      TextView joinRealTextView = ViewBindings.findChildViewById(rootView, R.id.joinRealTextView);
      if (joinRealTextView == null) {
        break missingId;
      }

      id = R.id.joinTextView;
      TextView joinTextView = ViewBindings.findChildViewById(rootView, R.id.joinTextView);
      if (joinTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, R.id.titleTextView);
      if (titleTextView == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new HomeSearchQuestionAnswerCellBinding((ConstraintLayout) rootView, commentTextView,
          contentTextView, joinRealTextView, joinTextView, titleTextView);
    }
    // getResourceName gives the readable name of the failing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
