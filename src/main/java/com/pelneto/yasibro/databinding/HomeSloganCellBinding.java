/*
 * Wraps the home_slogan_cell layout, which binds no child views, so the binding holds only its
 * FrameLayout root. The inflate overloads create the tree, and bind checks for null and casts it.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;

public final class HomeSloganCellBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private HomeSloganCellBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSloganCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSloganCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the inflated root rather than parent. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.home_slogan_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSloganCellBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only guard. A null rootView throws
    // NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a FrameLayout, or this cast throws ClassCastException.
    return new HomeSloganCellBinding((FrameLayout) rootView);
  }
}
