/*
 * Holds references to the children of the message_comment_cell layout: user avatar and name views,
 * content, state and time texts, and a plain View named lineView. bind finds all six under a
 * ConstraintLayout root in declaration order. It constructs the instance only when none is
 * missing. The inflate overloads inflate the layout and defer to bind.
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
import com.pelneto.yasibro.pri.common.views.UserAvatarView;
import com.pelneto.yasibro.pri.common.views.UserNameView;

import androidx.viewbinding.ViewBindings;

public final class MessageCommentCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentTextView;

  /**
   * Held as a plain View, so bind accepts a view of any class at R.id.lineView.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView stateTextView;

  @NonNull
  public final TextView timeTextView;

  /**
   * UserAvatarView and UserNameView are the project's own view classes. The lookups in bind throw
   * ClassCastException if their ids hold views of other classes.
   */
  @NonNull
  public final UserAvatarView userAvatarView;

  @NonNull
  public final UserNameView userNameView;

  private MessageCommentCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentTextView, @NonNull View lineView, @NonNull TextView stateTextView,
      @NonNull TextView timeTextView, @NonNull UserAvatarView userAvatarView,
      @NonNull UserNameView userNameView) {
    this.rootView = rootView;
    this.contentTextView = contentTextView;
    this.lineView = lineView;
    this.stateTextView = stateTextView;
    this.timeTextView = timeTextView;
    this.userAvatarView = userAvatarView;
    this.userNameView = userNameView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageCommentCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageCommentCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the ConstraintLayout itself. Parent, if given,
    // supplies its layout params.
    View root = inflater.inflate(R.layout.message_comment_cell, parent, false);
    // Needs a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageCommentCellBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break reports the first missing view in this order:
    // content, lineView, state, time, avatar, name. For example, if only userAvatarView and
    // userNameView are missing, the message names userAvatarView.
    missingId: {
      id = R.id.content_text_view;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.state_text_view;
      TextView stateTextView = ViewBindings.findChildViewById(rootView, id);
      if (stateTextView == null) {
        break missingId;
      }

      id = R.id.time_text_view;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.userAvatarView;
      UserAvatarView userAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarView == null) {
        break missingId;
      }

      id = R.id.userNameView;
      UserNameView userNameView = ViewBindings.findChildViewById(rootView, id);
      if (userNameView == null) {
        break missingId;
      }

      // Throws ClassCastException when the layout root is not a ConstraintLayout.
      return new MessageCommentCellBinding((ConstraintLayout) rootView, contentTextView, lineView,
          stateTextView, timeTextView, userAvatarView, userNameView);
    }
    // The id is turned into its resource name, such as one ending in id/lineView, before being
    // appended.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
