/*
 * Binds the fish_answer_cell layout to a ConstraintLayout root with eight required children, among
 * them the app's own UserAvatarView and UserNameView. inflate leads to bind, which fetches the
 * children in a fixed order and either returns a binding whose fields are all non-null or throws
 * with the first missing ID. ZalbeLioNoAnswerCellBinding binds a separate layout that requires six
 * of these eight IDs.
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

public final class ZalbeLioCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView answerTextView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final TextView countTextView;

  @NonNull
  public final ImageView hasPicImageView;

  @NonNull
  public final TextView stateTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * UserAvatarView and UserNameView are application classes; the binding only locates them and
   * does not configure them.
   */
  @NonNull
  public final UserAvatarView userAvatarView;

  @NonNull
  public final UserNameView userNameView;

  private ZalbeLioCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView answerTextView, @NonNull TextView contentTextView,
      @NonNull TextView countTextView, @NonNull ImageView hasPicImageView,
      @NonNull TextView stateTextView, @NonNull TextView titleTextView,
      @NonNull UserAvatarView userAvatarView, @NonNull UserNameView userNameView) {
    this.rootView = rootView;
    this.answerTextView = answerTextView;
    this.contentTextView = contentTextView;
    this.countTextView = countTextView;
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
  public static ZalbeLioCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZalbeLioCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind does not check which layout a root came from, so any ConstraintLayout tree containing
    // the eight IDs with matching types binds without error.
    View root = inflater.inflate(R.layout.fish_answer_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZalbeLioCellBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by ID.
    int id;
    missingId: {
      id = R.id.answerTextView;
      TextView answerTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (answerTextView == null) {
        break missingId;
      }

      id = R.id.contentTextView;
      TextView contentTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.countTextView;
      TextView countTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countTextView == null) {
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
      // The cast to UserAvatarView fails with ClassCastException if the view under this ID is a
      // different class, such as a plain ImageView.
      UserAvatarView userAvatarView = (UserAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (userAvatarView == null) {
        break missingId;
      }

      id = R.id.userNameView;
      UserNameView userNameView = (UserNameView) ViewBindings.findChildViewById(rootView, id);
      if (userNameView == null) {
        break missingId;
      }

      // Reached only after all eight lookups; the argument order must match the private
      // constructor's parameter order, since several parameters share the TextView type and a swap
      // would still compile.
      return new ZalbeLioCellBinding((ConstraintLayout) rootView, answerTextView, contentTextView,
          countTextView, hasPicImageView, stateTextView, titleTextView, userAvatarView,
          userNameView);
    }
    // With id left at the failing lookup, a layout lacking only userNameView yields a message
    // naming userNameView after the other seven views were already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
