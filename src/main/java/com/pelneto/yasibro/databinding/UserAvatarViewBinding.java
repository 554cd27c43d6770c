/*
 * Holds the two child views of one inflated user_avatar_view layout under a FrameLayout root: the
 * rounded avatar image and the vip image. The flow is inflate, then bind, then the private
 * constructor; bind throws, naming the missing id, if either child is absent.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelneto.yasibro.R;
import com.wang.round.RoundedImageView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class UserAvatarViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView avatarImageView;

  @NonNull
  public final ImageView vipImageView;

  /**
   * Private, so bind is the only creator and both views have already been null-checked.
   */
  private UserAvatarViewBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView avatarImageView, @NonNull ImageView vipImageView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.vipImageView = vipImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserAvatarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because addView is called on it.
   */
  @NonNull
  public static UserAvatarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_avatar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout; the final cast throws ClassCastException otherwise.
   */
  @NonNull
  public static UserAvatarViewBinding bind(@NonNull View rootView) {
    int id;
    // Only the first missing view is reported: if avatarImageView is absent, the vipImageView
    // lookup never runs.
    missingId: {
      id = R.id.avatarImageView;
      RoundedImageView avatarImageView = (RoundedImageView) ViewBindings.findChildViewById(rootView, R.id.avatarImageView);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.vipImageView;
      ImageView vipImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.vipImageView);
      if (vipImageView == null) {
        break missingId;
      }

      return new UserAvatarViewBinding((FrameLayout) rootView, avatarImageView, vipImageView);
    }
    // Converts the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
