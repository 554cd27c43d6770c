/*
 * Binds the message_zan_cell layout, a ConstraintLayout holding user avatar and name views, state
 * and time texts, and a lineView. Unlike the comment and interact cells, it has no content text,
 * so bind resolves five children. Construction happens only after all five are found. Both inflate
 * overloads route through bind.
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

public final class MessageZanCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain View type, so any view class at R.id.lineView passes the lookup.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView stateTextView;

  @NonNull
  public final TextView timeTextView;

  /**
   * Uses the project's UserAvatarView class; a different view class at userAvatarView makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final UserAvatarView userAvatarView;

  @NonNull
  public final UserNameView userNameView;

  private MessageZanCellBinding(@NonNull ConstraintLayout rootView, @NonNull View lineView,
      @NonNull TextView stateTextView, @NonNull TextView timeTextView,
      @NonNull UserAvatarView userAvatarView, @NonNull UserNameView userNameView) {
    this.rootView = rootView;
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
  public static MessageZanCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageZanCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root rather than parent. A true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.message_zan_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageZanCellBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every search, so a break reports the first absent view in this
    // order: lineView, state, time, avatar, name. For example, with lineView present but
    // state_text_view missing, the message ends in id/state_text_view.
    missingId: {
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

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new MessageZanCellBinding((ConstraintLayout) rootView, lineView, stateTextView,
          timeTextView, userAvatarView, userNameView);
    }
    // The failing id becomes its resource name before being appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
