/*
 * Binds the activity_user_avatar_update layout to its ConstraintLayout root and three child views.
 * bind finds those views by ID after either inflate overload creates the view tree, and throws if
 * any of the three is missing.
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
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;

import androidx.viewbinding.ViewBindings;

public final class ActivityUserAvatarUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind checks avatarImageView first, so when several views are absent the error names this one.
   */
  @NonNull
  public final ImageView avatarImageView;

  @NonNull
  public final BaseNavigationView baseNavigationView;

  @NonNull
  public final TextView updateTextView;

  private ActivityUserAvatarUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarImageView, @NonNull BaseNavigationView baseNavigationView,
      @NonNull TextView updateTextView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.baseNavigationView = baseNavigationView;
    this.updateTextView = updateTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserAvatarUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserAvatarUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. It is attached below only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_avatar_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserAvatarUpdateBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one is reported by its resource name.
    int id;
    // A null lookup exits this block with id set to the absent view. For example, if
    // updateTextView is missing, the first two lookups pass and the message names updateTextView.
    missingId: {
      id = R.id.avatarImageView;
      ImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.baseNavigationView;
      BaseNavigationView baseNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (baseNavigationView == null) {
        break missingId;
      }

      id = R.id.updateTextView;
      TextView updateTextView = ViewBindings.findChildViewById(rootView, id);
      if (updateTextView == null) {
        break missingId;
      }

      // Reached only after all three views are found. The root must be a ConstraintLayout for this
      // cast to succeed.
      return new ActivityUserAvatarUpdateBinding((ConstraintLayout) rootView, avatarImageView,
          baseNavigationView, updateTextView);
    }
    // The resource name of the missing ID forms the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
