/*
 * Binds the live_user_operate_cell layout: a LinearLayout root holding two text views and an image
 * view. The inflate overloads create the tree and pass it to bind, which resolves
 * content_TextView, username_TextView and vip_ImageView in that order. bind returns a binding only
 * when all three are present and otherwise throws naming the first missing one.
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

public final class LiveUserOperateCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final TextView usernameTextView;

  @NonNull
  public final ImageView vipImageView;

  /**
   * Private, so bind is the only caller and all three child references have been checked against
   * null before they reach the fields.
   */
  private LiveUserOperateCellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentTextView, @NonNull TextView usernameTextView,
      @NonNull ImageView vipImageView) {
    this.rootView = rootView;
    this.contentTextView = contentTextView;
    this.usernameTextView = usernameTextView;
    this.vipImageView = vipImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveUserOperateCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false in the inflate call, so the parent is used only for layout
   * parameters. Attaching happens through addView when attachToParent is true, which requires a
   * non-null parent.
   */
  @NonNull
  public static LiveUserOperateCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_user_operate_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a LinearLayout root, since the return casts rootView to that type.
   */
  @NonNull
  public static LiveUserOperateCellBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for every failed lookup. Only the first missing view
    // is reported: if content_TextView is absent, the username and vip lookups never run.
    missingId: {
      id = R.id.content_TextView;
      TextView contentTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.username_TextView;
      TextView usernameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (usernameTextView == null) {
        break missingId;
      }

      id = R.id.vip_ImageView;
      ImageView vipImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vipImageView == null) {
        break missingId;
      }

      return new LiveUserOperateCellBinding((LinearLayout) rootView, contentTextView,
          usernameTextView, vipImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
