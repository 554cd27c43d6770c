/*
 * Binds the fish_answer_has_reply_alert_view layout, a FrameLayout root holding two ImageViews and
 * two TextViews. bind finds avatarImageView, descTextView, enterImageView and questionTextView in
 * that order and builds the binding only if none is null; otherwise it throws with the name of the
 * first missing one. Both inflate overloads end in bind.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ZalbeLioHasReplyAlertViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * avatarImageView is a plain ImageView here, unlike the UserAvatarView held by the cell bindings
   * in this package.
   */
  @NonNull
  public final ImageView avatarImageView;

  @NonNull
  public final TextView descTextView;

  @NonNull
  public final ImageView enterImageView;

  @NonNull
  public final TextView questionTextView;

  private ZalbeLioHasReplyAlertViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView avatarImageView, @NonNull TextView descTextView,
      @NonNull ImageView enterImageView, @NonNull TextView questionTextView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.descTextView = descTextView;
    this.enterImageView = enterImageView;
    this.questionTextView = questionTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZalbeLioHasReplyAlertViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is returned detached and its XML layout_* attributes are not turned
    // into LayoutParams until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZalbeLioHasReplyAlertViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fish_answer_has_reply_alert_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZalbeLioHasReplyAlertViewBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by ID.
    int id;
    missingId: {
      id = R.id.avatarImageView;
      // Each cast assumes the declared type; for example, if avatarImageView were a TextView in
      // the layout, this line throws ClassCastException rather than reaching the missing-ID
      // message.
      ImageView avatarImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.descTextView;
      TextView descTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.enterImageView;
      ImageView enterImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (enterImageView == null) {
        break missingId;
      }

      id = R.id.questionTextView;
      TextView questionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (questionTextView == null) {
        break missingId;
      }

      return new ZalbeLioHasReplyAlertViewBinding((FrameLayout) rootView, avatarImageView,
          descTextView, enterImageView, questionTextView);
    }
    // id names the failed lookup; if only questionTextView is absent, the first three views were
    // found and are discarded before this message names questionTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
