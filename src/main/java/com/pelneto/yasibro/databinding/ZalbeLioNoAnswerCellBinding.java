/*
 * Binds the fish_answer_no_answer_cell layout: a ConstraintLayout root with six required children,
 * two of them the app's UserAvatarView and UserNameView. The inflate overloads inflate that
 * layout, optionally add it to a parent, and then call bind. bind resolves answerTextView,
 * hasPicImageView, stateTextView, titleTextView, userAvatarView and userNameView in that order and
 * either returns a binding with all six set or throws naming the first that was null.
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
import com.pelneto.yasibro.pri.common.views.UserAvatarView;
import com.pelneto.yasibro.pri.common.views.UserNameView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of R.layout.fish_answer_no_answer_cell. It uses the same child IDs as
 * ZalbeLioCellBinding but without contentTextView and countTextView.
 */
public final class ZalbeLioNoAnswerCellBinding implements ViewBinding {
  /**
   * The root passed to bind and returned by getRoot; the cast in bind requires the layout's top
   * element to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView answerTextView;

  @NonNull
  public final ImageView hasPicImageView;

  @NonNull
  public final TextView stateTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final UserAvatarView userAvatarView;

  @NonNull
  public final UserNameView userNameView;

  private ZalbeLioNoAnswerCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView answerTextView, @NonNull ImageView hasPicImageView,
      @NonNull TextView stateTextView, @NonNull TextView titleTextView,
      @NonNull UserAvatarView userAvatarView, @NonNull UserNameView userNameView) {
    this.rootView = rootView;
    this.answerTextView = answerTextView;
    this.hasPicImageView = hasPicImageView;
    this.stateTextView = stateTextView;
    this.titleTextView = titleTextView;
    this.userAvatarView = userAvatarView;
    this.userNameView = userNameView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZalbeLioNoAnswerCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZalbeLioNoAnswerCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached, so it gets LayoutParams suited to
    // parent and is itself the value passed to bind. A true attachToParent with a null parent
    // fails in addView with NullPointerException.
    View root = inflater.inflate(R.layout.fish_answer_no_answer_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZalbeLioNoAnswerCellBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by ID.
    int id;
    missingId: {
      id = R.id.answerTextView;
      TextView answerTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (answerTextView == null) {
        break missingId;
      }

      id = R.id.hasPicImageView;
      ImageView hasPicImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (hasPicImageView == null) {
        break missingId;
      }

      id = R.id.stateTextView;
      TextView stateTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stateTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.userAvatarView;
      // A view under this ID of some other class throws ClassCastException on the cast; only an
      // absent ID is reported through the message below.
      UserAvatarView userAvatarView = (UserAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (userAvatarView == null) {
        break missingId;
      }

      id = R.id.userNameView;
      UserNameView userNameView = (UserNameView) ViewBindings.findChildViewById(rootView, id);
      if (userNameView == null) {
        break missingId;
      }

      // Built only when all six lookups returned non-null views; the argument order follows the
      // constructor, where the three TextView parameters could be swapped without a compile error.
      return new ZalbeLioNoAnswerCellBinding((ConstraintLayout) rootView, answerTextView,
          hasPicImageView, stateTextView, titleTextView, userAvatarView, userNameView);
    }
    // For example, a root lacking stateTextView exits the block after finding answerTextView and
    // hasPicImageView, and the message names stateTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
