/*
 * Binds the login_shanyan_layout layout, which exposes only its RelativeLayout root and no child
 * views. The inflate overloads create the tree and pass it to bind, which performs no id lookups
 * and only checks and casts the root.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;

public final class LoginShanyanLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds nothing but the root, so the binding serves only to reach getRoot with the
   * RelativeLayout type.
   */
  private LoginShanyanLayoutBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginShanyanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginShanyanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_shanyan_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no children to look up, the only failures are a null rootView, which throws
   * NullPointerException with the message "rootView", and a root that is not a RelativeLayout,
   * which throws ClassCastException at the cast.
   */
  @NonNull
  public static LoginShanyanLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LoginShanyanLayoutBinding((RelativeLayout) rootView);
  }
}
