/*
 * Gives typed access to the four child views of the bjy_active_user_cell layout: an avatar
 * ImageView, a FrameLayout, an inner ConstraintLayout and a username TextView. inflate builds the
 * layout and passes its root to bind. bind resolves the four views in declaration order before the
 * private constructor stores them, so a returned instance always has all four set.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class BjyActiveUserCellBinding implements ViewBinding {
  @NonNull
  public final ImageView avatarImageView;

  @NonNull
  public final FrameLayout cameraFrameLayout;

  @NonNull
  public final ConstraintLayout contentConstraintLayout;

  @NonNull
  public final TextView usernameTextView;

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Reached only from bind. It needs no null checks, because every argument has already been
   * checked there.
   */
  private BjyActiveUserCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarImageView, @NonNull FrameLayout cameraFrameLayout,
      @NonNull ConstraintLayout contentConstraintLayout, @NonNull TextView usernameTextView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.cameraFrameLayout = cameraFrameLayout;
    this.contentConstraintLayout = contentConstraintLayout;
    this.usernameTextView = usernameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyActiveUserCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the cell root gets no container layout params, and the caller is left to
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyActiveUserCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here even when parent is given; addView below does the attaching only if
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.bjy_active_user_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyActiveUserCellBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Any lookup that returns null leaves this block with id still set to that view's resource id;
    // the successful path returns from inside the block.
    missingId: {
      id = R.id.avatarImageView;
      ImageView avatarImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.cameraFrameLayout;
      FrameLayout cameraFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (cameraFrameLayout == null) {
        break missingId;
      }

      id = R.id.contentConstraintLayout;
      ConstraintLayout contentConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.usernameTextView;
      TextView usernameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (usernameTextView == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the cell's root has a
      // different type.
      return new BjyActiveUserCellBinding((ConstraintLayout) rootView, avatarImageView,
          cameraFrameLayout, contentConstraintLayout, usernameTextView);
    }
    // Example: if only usernameTextView is missing, id holds R.id.usernameTextView here, and the
    // message carries that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
