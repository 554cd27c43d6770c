/*
 * Holds the view tree of the live_rtc_user_cell layout: a ConstraintLayout root with an avatar
 * image, a FrameLayout, an inner ConstraintLayout and a username text. inflate builds the tree
 * from the layout resource and always passes it to bind, and bind can also be called on a tree
 * that already exists. bind checks the four children in the order avatar, camera, content,
 * username. It either returns a fully populated binding or throws, naming the first id it could
 * not find.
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
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

public final class LiveRtcUserCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarImageView;

  @NonNull
  public final FrameLayout cameraFrameLayout;

  @NonNull
  public final ConstraintLayout contentConstraintLayout;

  @NonNull
  public final TextView usernameTextView;

  /**
   * Private, so instances only come from bind, after every reference has been checked for null.
   */
  private LiveRtcUserCellBinding(@NonNull ConstraintLayout rootView,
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
  public static LiveRtcUserCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and, if attachToParent is true, added with addView afterwards.
   * In that case parent must be non-null.
   */
  @NonNull
  public static LiveRtcUserCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_rtc_user_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The children's casts assume the layout declares views of these classes, and the root cast
   * assumes a ConstraintLayout root. A mismatch throws ClassCastException instead of the
   * missing-view exception.
   */
  @NonNull
  public static LiveRtcUserCellBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it on the view that failed. For
    // example, if the first three views are found but username_TextView is not, id equals
    // R.id.username_TextView below.
    missingId: {
      id = R.id.avatar_ImageView;
      ImageView avatarImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.camera_FrameLayout;
      FrameLayout cameraFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (cameraFrameLayout == null) {
        break missingId;
      }

      id = R.id.content_ConstraintLayout;
      ConstraintLayout contentConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.username_TextView;
      TextView usernameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (usernameTextView == null) {
        break missingId;
      }

      return new LiveRtcUserCellBinding((ConstraintLayout) rootView, avatarImageView,
          cameraFrameLayout, contentConstraintLayout, usernameTextView);
    }
    // getResourceName turns the id into its full name for the message, e.g.
    // "com.pelneto.yasibro:id/camera_FrameLayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
