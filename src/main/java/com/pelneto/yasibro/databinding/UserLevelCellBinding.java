/*
 * Wraps the user_level_cell layout, whose root is itself an ImageView with no child lookups.
 * inflate builds the view and passes it to bind, which only checks for null and casts.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBinding;

public final class UserLevelCellBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private UserLevelCellBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLevelCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLevelCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching and is added to a non-null parent only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.user_level_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLevelCellBinding bind(@NonNull View rootView) {
    // With no child ids to look up, null is the only input this method rejects.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view given is not an ImageView.
    return new UserLevelCellBinding((ImageView) rootView);
  }
}
