/*
 * Binds the views of the oral_topic_question_cell layout, whose root is a FrameLayout rather than
 * the ConstraintLayout used by the other cells. The inflate overloads build the tree and pass its
 * root to bind. bind resolves practiceTextView, questionLinearLayout and questionTextView in that
 * order, and either returns the binding or throws, naming the first ID it could not find.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

public final class OralTopicQuestionCellBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root to that class; a layout with another root
   * type fails there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView practiceTextView;

  /**
   * The cast in bind requires a LinearLayout under this ID. The same ID name is also bound in
   * OralTopicCellBinding against its own layout.
   */
  @NonNull
  public final LinearLayout questionLinearLayout;

  @NonNull
  public final TextView questionTextView;

  /**
   * Private, so only bind creates instances, and only after all three lookups returned views.
   */
  private OralTopicQuestionCellBinding(@NonNull FrameLayout rootView,
      @NonNull TextView practiceTextView, @NonNull LinearLayout questionLinearLayout,
      @NonNull TextView questionTextView) {
    this.rootView = rootView;
    this.practiceTextView = practiceTextView;
    this.questionLinearLayout = questionLinearLayout;
    this.questionTextView = questionTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OralTopicQuestionCellBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OralTopicQuestionCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the call return the FrameLayout root. A true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.oral_topic_question_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OralTopicQuestionCellBinding bind(@NonNull View rootView) {
    // Look up each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.practiceTextView;
      TextView practiceTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (practiceTextView == null) {
        break missingId;
      }

      // A view of another type under this ID throws ClassCastException here rather than taking the
      // break.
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

      return new OralTopicQuestionCellBinding((FrameLayout) rootView, practiceTextView,
          questionLinearLayout, questionTextView);
    }
    // id holds the ID whose lookup returned null. For example, if only questionTextView is absent,
    // the first two lookups succeed and the message names questionTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
