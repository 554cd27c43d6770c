/*
 * Wraps the home_wish_pool_message_cell layout, whose LinearLayout root must contain an ImageView
 * and a TextView. The inflate overloads create the tree and pass it to bind, which finds both
 * children and throws, naming the first missing one, before it builds the binding. The fields are
 * final and public, so callers get the views without any lookup of their own.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

public final class HomeLorleVanMessageCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatarImageView;

  @NonNull
  public final TextView contentTextView;

  private HomeLorleVanMessageCellBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView avatarImageView, @NonNull TextView contentTextView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.contentTextView = contentTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLorleVanMessageCellBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is inflated with no parent, so the root carries no parent layout params until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLorleVanMessageCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false lets the inflater return the new root instead of parent. addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.home_wish_pool_message_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLorleVanMessageCellBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets either failed lookup jump straight to the shared error path, with id
    // still holding the id that failed.
    missingId: {
      id = R.id.avatarImageView;
      ImageView avatarImageView = ViewBindings.findChildViewById(rootView, R.id.avatarImageView);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.contentTextView;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, R.id.contentTextView);
      if (contentTextView == null) {
        break missingId;
      }

      // Reached only when both children exist. The root must be a LinearLayout, or the cast throws
      // ClassCastException.
      return new HomeLorleVanMessageCellBinding((LinearLayout) rootView, avatarImageView,
          contentTextView);
    }
    // The message carries the full resource name of the missing view, not the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
