/*
 * Binds the user_name_view layout: two image views and a text view under a LinearLayout root.
 * inflate builds the tree and passes it to bind. bind looks up each of the three children and
 * throws, naming the missing ID, unless all are present.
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

public final class UserNameViewBinding implements ViewBinding {
  /**
   * The root as passed to bind, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView levelImageView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ImageView vipImageView;

  /**
   * Only bind calls this, and only after all three lookups succeed.
   */
  private UserNameViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView levelImageView,
      @NonNull TextView nameTextView, @NonNull ImageView vipImageView) {
    this.rootView = rootView;
    this.levelImageView = levelImageView;
    this.nameTextView = nameTextView;
    this.vipImageView = vipImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserNameViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserNameViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the root view is returned even when a parent is given.
    View root = inflater.inflate(R.layout.user_name_view, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserNameViewBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The check order is level, name, then VIP image; if more than one is missing, the error
      // names the first of these.
      ImageView levelImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.levelImageView);
      if (levelImageView == null) {
        id = R.id.levelImageView;
        break missingId;
      }

      TextView nameTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.nameTextView);
      if (nameTextView == null) {
        id = R.id.nameTextView;
        break missingId;
      }

      ImageView vipImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.vipImageView);
      if (vipImageView == null) {
        id = R.id.vipImageView;
        break missingId;
      }

      // ClassCastException if the root is not a LinearLayout.
      return new UserNameViewBinding((LinearLayout) rootView, levelImageView, nameTextView,
          vipImageView);
    }
    // Resolves the ID to its package:type/entry name; an ID unknown to the resources throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
