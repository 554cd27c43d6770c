/*
 * Binds the three text views of the oral_review_topic_cell layout: count, review state and topic.
 * Either inflate overload creates the view tree and passes its root to bind, which can also be
 * used directly. bind looks up the three IDs in order and builds the binding only when all are
 * found, otherwise it throws, naming the first missing ID.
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

public final class ElriNoTopicCellBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind requires the layout root to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countTextView;

  @NonNull
  public final TextView hasReviewTextView;

  @NonNull
  public final TextView topicTextView;

  /**
   * Private, so every instance comes from bind after all three lookups succeeded.
   */
  private ElriNoTopicCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countTextView, @NonNull TextView hasReviewTextView,
      @NonNull TextView topicTextView) {
    this.rootView = rootView;
    this.countTextView = countTextView;
    this.hasReviewTextView = hasReviewTextView;
    this.topicTextView = topicTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElriNoTopicCellBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the XML root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElriNoTopicCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is inflated unattached so that inflate returns it rather than parent;
    // attachToParent true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.oral_review_topic_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElriNoTopicCellBinding bind(@NonNull View rootView) {
    // Look up each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.countTextView;
      TextView countTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countTextView == null) {
        break missingId;
      }

      // Checked second, so if countTextView is also missing, only countTextView is reported.
      id = R.id.hasReviewTextView;
      TextView hasReviewTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hasReviewTextView == null) {
        break missingId;
      }

      id = R.id.topicTextView;
      TextView topicTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topicTextView == null) {
        break missingId;
      }

      return new ElriNoTopicCellBinding((ConstraintLayout) rootView, countTextView,
          hasReviewTextView, topicTextView);
    }
    // id holds the ID of the lookup that returned null, and getResourceName expands it to a name
    // such as package:id/hasReviewTextView for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
