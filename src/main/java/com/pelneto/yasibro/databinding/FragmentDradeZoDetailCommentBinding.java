/*
 * Wraps the views of an inflated comment-detail layout (a close icon, a fake comment input, a
 * number label and a list) as typed fields. Callers either use inflate, which inflates the layout
 * resource fragment_ji_jing_detail_comment and hands its root to bind, or call bind on a view that
 * is already inflated. bind looks up each child by id in a fixed order and builds the instance
 * only when all four are found; otherwise it throws, naming the first id that is missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.modules.comment.views.CheckAnswerFakeCommentInputView;

import androidx.viewbinding.ViewBindings;

public final class FragmentDradeZoDetailCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final CheckAnswerFakeCommentInputView fakeCommentInputView;

  @NonNull
  public final TextView numberTextView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentDradeZoDetailCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImageView,
      @NonNull CheckAnswerFakeCommentInputView fakeCommentInputView,
      @NonNull TextView numberTextView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.fakeCommentInputView = fakeCommentInputView;
    this.numberTextView = numberTextView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDradeZoDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDradeZoDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater take layout params from
    // parent without adding the view. Attaching happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_ji_jing_detail_comment, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDradeZoDetailCommentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed, so one throw site reports whichever view was missing.
    missingId: {
      id = R.id.closeImageView;
      ImageView closeImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.fakeCommentInputView;
      CheckAnswerFakeCommentInputView fakeCommentInputView =
          (CheckAnswerFakeCommentInputView) ViewBindings.findChildViewById(rootView, id);
      if (fakeCommentInputView == null) {
        break missingId;
      }

      id = R.id.numberTextView;
      TextView numberTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (numberTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a root of another type throws
      // ClassCastException here, after every child was found.
      return new FragmentDradeZoDetailCommentBinding((ConstraintLayout) rootView, closeImageView,
          fakeCommentInputView, numberTextView, recyclerView);
    }
    // Turns the numeric id into its resource name, so the message names the view rather than
    // showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
