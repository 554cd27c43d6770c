/*
 * Binds the message_user_relation_cell layout: a ConstraintLayout holding user avatar and name
 * views, state and time texts, and a relation text next to a FrameLayout named
 * relationFrameLayout. inflate builds the views and passes the root to bind. bind resolves the six
 * children in order and creates the instance only when all of them are present, so the public
 * fields are never null.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.UserAvatarView;
import com.pelneto.yasibro.pri.common.views.UserNameView;

import androidx.viewbinding.ViewBindings;

public final class MessageUserRelationCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as FrameLayout rather than a plain View. bind needs a FrameLayout or a subclass at
   * relation_frame_layout, or the assignment throws ClassCastException.
   */
  @NonNull
  public final FrameLayout relationFrameLayout;

  @NonNull
  public final TextView relationTextView;

  @NonNull
  public final TextView stateTextView;

  @NonNull
  public final TextView timeTextView;

  /**
   * The avatar and name views are the project's UserAvatarView and UserNameView classes, and their
   * lookups are typed the same way.
   */
  @NonNull
  public final UserAvatarView userAvatarView;

  @NonNull
  public final UserNameView userNameView;

  private MessageUserRelationCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout relationFrameLayout, @NonNull TextView relationTextView,
      @NonNull TextView stateTextView, @NonNull TextView timeTextView,
      @NonNull UserAvatarView userAvatarView, @NonNull UserNameView userNameView) {
    this.rootView = rootView;
    this.relationFrameLayout = relationFrameLayout;
    this.relationTextView = relationTextView;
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
  public static MessageUserRelationCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageUserRelationCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the new ConstraintLayout instead of parent.
    // Parent, if present, only supplies layout params.
    View root = inflater.inflate(R.layout.message_user_relation_cell, parent, false);
    // When true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageUserRelationCellBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: relation_frame_layout, relation_text_view, state, time,
    // userAvatarView, userNameView. id is set before each. For example, if relation_text_view and
    // time_text_view are both absent, the search breaks at relation_text_view and only that name
    // appears in the message.
    missingId: {
      id = R.id.relation_frame_layout;
      FrameLayout relationFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (relationFrameLayout == null) {
        break missingId;
      }

      id = R.id.relation_text_view;
      TextView relationTextView = ViewBindings.findChildViewById(rootView, id);
      if (relationTextView == null) {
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

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new MessageUserRelationCellBinding((ConstraintLayout) rootView, relationFrameLayout,
          relationTextView, stateTextView, timeTextView, userAvatarView, userNameView);
    }
    // Resolves the failing id to a resource name, such as one ending in id/relation_frame_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
