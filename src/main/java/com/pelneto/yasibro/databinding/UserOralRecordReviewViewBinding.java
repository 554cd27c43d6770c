/*
 * Binds the user_oral_record_review_view layout: an avatar image, a folding content text view, and
 * three text views under a ConstraintLayout. inflate builds the tree and passes the root to bind.
 * bind resolves the five children in order and either returns a binding with all of them set or
 * throws, naming the first missing ID.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pub.views.expand_text_view.QFolderTextView;

import androidx.viewbinding.ViewBindings;

public final class UserOralRecordReviewViewBinding implements ViewBinding {
  /**
   * The root given to bind, cast to ConstraintLayout; exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarImageView;

  /**
   * Typed as QFolderTextView, so the child with this ID must be that class or a subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final QFolderTextView contentTextView;

  @NonNull
  public final TextView reviewFixTextView;

  @NonNull
  public final TextView scoreTextView;

  @NonNull
  public final TextView usernameTextView;

  /**
   * Only bind creates instances, after all five lookups are non-null.
   */
  private UserOralRecordReviewViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarImageView, @NonNull QFolderTextView contentTextView,
      @NonNull TextView reviewFixTextView, @NonNull TextView scoreTextView,
      @NonNull TextView usernameTextView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.contentTextView = contentTextView;
    this.reviewFixTextView = reviewFixTextView;
    this.scoreTextView = scoreTextView;
    this.usernameTextView = usernameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserOralRecordReviewViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view inflated without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserOralRecordReviewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root and not the parent.
    View root = inflater.inflate(R.layout.user_oral_record_review_view, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserOralRecordReviewViewBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      ImageView avatarImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.avatarImageView);
      if (avatarImageView == null) {
        id = R.id.avatarImageView;
        break missingId;
      }

      // The cast runs before the null check; a missing view gives null, which casts without error
      // and is then caught below.
      QFolderTextView contentTextView = (QFolderTextView) ViewBindings.findChildViewById(rootView, R.id.contentTextView);
      if (contentTextView == null) {
        id = R.id.contentTextView;
        break missingId;
      }

      TextView reviewFixTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.reviewFixTextView);
      if (reviewFixTextView == null) {
        id = R.id.reviewFixTextView;
        break missingId;
      }

      TextView scoreTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.scoreTextView);
      if (scoreTextView == null) {
        id = R.id.scoreTextView;
        break missingId;
      }

      TextView usernameTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.usernameTextView);
      if (usernameTextView == null) {
        id = R.id.usernameTextView;
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new UserOralRecordReviewViewBinding((ConstraintLayout) rootView, avatarImageView,
          contentTextView, reviewFixTextView, scoreTextView, usernameTextView);
    }
    // The numeric ID becomes its package:type/entry name for the message; an unknown ID throws
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
