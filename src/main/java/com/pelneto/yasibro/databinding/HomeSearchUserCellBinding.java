/*
 * Binds the home_search_user_cell layout: a ConstraintLayout root holding a FrameLayout, a
 * TextView, a UserAvatarView and two UserNameView instances under different ids. The inflate
 * overloads create the tree and call bind, which looks each view up in order and throws, naming
 * the first missing id, before it builds the binding. Each lookup's declared type doubles as a
 * type check, so a view of the wrong class under one of these ids fails with ClassCastException,
 * not NullPointerException.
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

public final class HomeSearchUserCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout relationFrameLayout;

  @NonNull
  public final TextView relationTextView;

  @NonNull
  public final UserAvatarView userAvatarView;

  @NonNull
  public final UserNameView userNameView;

  /**
   * A second, separate UserNameView; both userNameView and userNameView2 must exist in the layout.
   */
  @NonNull
  public final UserNameView userNameView2;

  private HomeSearchUserCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout relationFrameLayout, @NonNull TextView relationTextView,
      @NonNull UserAvatarView userAvatarView, @NonNull UserNameView userNameView,
      @NonNull UserNameView userNameView2) {
    this.rootView = rootView;
    this.relationFrameLayout = relationFrameLayout;
    this.relationTextView = relationTextView;
    this.userAvatarView = userAvatarView;
    this.userNameView = userNameView;
    this.userNameView2 = userNameView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSearchUserCellBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no parent layout params, and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSearchUserCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the inflated root rather than parent. addView below requires a
    // non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.home_search_user_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSearchUserCellBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check leaves id equal to the id that failed, because each assignment comes
    // right before its lookup.
    missingId: {
      id = R.id.relationFrameLayout;
      FrameLayout relationFrameLayout = ViewBindings.findChildViewById(rootView, R.id.relationFrameLayout);
      if (relationFrameLayout == null) {
        break missingId;
      }

      id = R.id.relationTextView;
      TextView relationTextView = ViewBindings.findChildViewById(rootView, R.id.relationTextView);
      if (relationTextView == null) {
        break missingId;
      }

      id = R.id.userAvatarView;
      // The view found must be a UserAvatarView or a subclass of it, or the assignment throws
      // ClassCastException.
      UserAvatarView userAvatarView = ViewBindings.findChildViewById(rootView, R.id.userAvatarView);
      if (userAvatarView == null) {
        break missingId;
      }

      id = R.id.userNameView;
      UserNameView userNameView = ViewBindings.findChildViewById(rootView, R.id.userNameView);
      if (userNameView == null) {
        break missingId;
      }

      id = R.id.userNameView2;
      UserNameView userNameView2 = ViewBindings.findChildViewById(rootView, R.id.userNameView2);
      if (userNameView2 == null) {
        break missingId;
      }

      // Reached only when all five views are present. The root must be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new HomeSearchUserCellBinding((ConstraintLayout) rootView, relationFrameLayout,
          relationTextView, userAvatarView, userNameView, userNameView2);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
