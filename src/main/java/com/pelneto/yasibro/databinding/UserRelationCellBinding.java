/*
 * Binds the user_relation_cell layout: a fans-count text, a frame holding a relation label, and
 * the app's avatar and name views, all under a ConstraintLayout. inflate inflates the layout and
 * passes the root to bind. bind looks up the five children in order and returns a binding only if
 * every one is present; otherwise it throws with the first missing ID.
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

public final class UserRelationCellBinding implements ViewBinding {
  /**
   * The ConstraintLayout root from bind, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fansCountTextView;

  /**
   * Both the frame and the text view inside it are bound separately, so a caller can act on the
   * container and on its label independently.
   */
  @NonNull
  public final FrameLayout relationFrameLayout;

  @NonNull
  public final TextView relationTextView;

  @NonNull
  public final UserAvatarView userAvatarView;

  @NonNull
  public final UserNameView userNameView;

  /**
   * Private; reached only from bind once all five lookups have succeeded.
   */
  private UserRelationCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fansCountTextView, @NonNull FrameLayout relationFrameLayout,
      @NonNull TextView relationTextView, @NonNull UserAvatarView userAvatarView,
      @NonNull UserNameView userNameView) {
    this.rootView = rootView;
    this.fansCountTextView = fansCountTextView;
    this.relationFrameLayout = relationFrameLayout;
    this.relationTextView = relationTextView;
    this.userAvatarView = userAvatarView;
    this.userNameView = userNameView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserRelationCellBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned view has no parent and its XML layout parameters are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserRelationCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the cell root, and attaching is
    // left to the branch below.
    View root = inflater.inflate(R.layout.user_relation_cell, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserRelationCellBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      TextView fansCountTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.fansCountTextView);
      if (fansCountTextView == null) {
        id = R.id.fansCountTextView;
        break missingId;
      }

      // Each lookup is cast to its field type. A view with the right ID but the wrong class fails
      // with ClassCastException, not with the missing-view error.
      FrameLayout relationFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.relationFrameLayout);
      if (relationFrameLayout == null) {
        id = R.id.relationFrameLayout;
        break missingId;
      }

      TextView relationTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.relationTextView);
      if (relationTextView == null) {
        id = R.id.relationTextView;
        break missingId;
      }

      UserAvatarView userAvatarView = (UserAvatarView) ViewBindings.findChildViewById(rootView, R.id.userAvatarView);
      if (userAvatarView == null) {
        id = R.id.userAvatarView;
        break missingId;
      }

      UserNameView userNameView = (UserNameView) ViewBindings.findChildViewById(rootView, R.id.userNameView);
      if (userNameView == null) {
        id = R.id.userNameView;
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new UserRelationCellBinding((ConstraintLayout) rootView, fansCountTextView,
          relationFrameLayout, relationTextView, userAvatarView, userNameView);
    }
    // Reports the missing child by resource name; an ID unknown to the resources throws
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
