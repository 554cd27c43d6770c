/*
 * Gives typed access to eight named views inside a dialog layout with a FrameLayout root,
 * including a RoundedImageView avatar, add and cancel text views, and a content ConstraintLayout.
 * Both inflate overloads inflate the layout and pass the root to bind. bind checks every child id
 * in alphabetical order and builds the binding only when all eight are found. If one is missing,
 * it throws with that view's resource name.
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
import com.wang.round.RoundedImageView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentOralTeacherAddDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addTextView;

  /**
   * Typed as the third-party RoundedImageView, so the layout must declare that class under this
   * id, or bind fails at the cast.
   */
  @NonNull
  public final RoundedImageView avatarImageView;

  @NonNull
  public final TextView cancelTextView;

  @NonNull
  public final ConstraintLayout contentConstraintLayout;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final ImageView tagImageView;

  @NonNull
  public final TextView teacherTagTextView;

  @NonNull
  public final TextView usernameTextView;

  /**
   * Private, so instances come only from bind, which checks every argument for null first.
   */
  private FragmentOralTeacherAddDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextView addTextView, @NonNull RoundedImageView avatarImageView,
      @NonNull TextView cancelTextView, @NonNull ConstraintLayout contentConstraintLayout,
      @NonNull TextView contentTextView, @NonNull ImageView tagImageView,
      @NonNull TextView teacherTagTextView, @NonNull TextView usernameTextView) {
    this.rootView = rootView;
    this.addTextView = addTextView;
    this.avatarImageView = avatarImageView;
    this.cancelTextView = cancelTextView;
    this.contentConstraintLayout = contentConstraintLayout;
    this.contentTextView = contentTextView;
    this.tagImageView = tagImageView;
    this.teacherTagTextView = teacherTagTextView;
    this.usernameTextView = usernameTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOralTeacherAddDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, which leaves the root detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOralTeacherAddDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the root is added afterwards when attachToParent is true. In that
    // case parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_oral_teacher_add_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOralTeacherAddDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // The labeled block gives every failed lookup one exit to the error path, with id set to the
    // view that was not found.
    missingId: {
      id = R.id.addTextView;
      TextView addTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addTextView == null) {
        break missingId;
      }

      id = R.id.avatarImageView;
      // Casting a null result succeeds, so the check below catches a missing avatar. A view of a
      // different class under this id throws ClassCastException here instead.
      RoundedImageView avatarImageView = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.cancelTextView;
      TextView cancelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelTextView == null) {
        break missingId;
      }

      id = R.id.contentConstraintLayout;
      ConstraintLayout contentConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.contentTextView;
      TextView contentTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.tagImageView;
      ImageView tagImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tagImageView == null) {
        break missingId;
      }

      id = R.id.teacherTagTextView;
      TextView teacherTagTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (teacherTagTextView == null) {
        break missingId;
      }

      id = R.id.usernameTextView;
      TextView usernameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (usernameTextView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The root cast assumes the layout's top view
      // is a FrameLayout, matching getRoot.
      return new FragmentOralTeacherAddDialogBinding((FrameLayout) rootView, addTextView,
          avatarImageView, cancelTextView, contentConstraintLayout, contentTextView, tagImageView,
          teacherTagTextView, usernameTextView);
    }
    // For example, if tagImageView is missing, id is still R.id.tagImageView, and the message
    // names it in package:id/tagImageView form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
