/*
 * Binds the app_refresh_header layout, exposing an ImageView and a state TextView beneath a
 * ConstraintLayout root. The inflate overloads inflate without attaching, optionally add the root
 * to parent, then call bind. bind looks up the ImageView before the TextView and stops at the
 * first missing one with a NullPointerException naming its id.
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

import androidx.viewbinding.ViewBindings;

public final class AppRefreshHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView picImageView;

  @NonNull
  public final TextView stateTextView;

  private AppRefreshHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView picImageView, @NonNull TextView stateTextView) {
    this.rootView = rootView;
    this.picImageView = picImageView;
    this.stateTextView = stateTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent and no layout params derived from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_refresh_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppRefreshHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Two required children; the image is checked first, so a layout missing both reports
    // pic_image_view.
    missingId: {
      id = R.id.pic_image_view;
      ImageView picImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (picImageView == null) {
        break missingId;
      }

      id = R.id.stateTextView;
      TextView stateTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stateTextView == null) {
        break missingId;
      }

      // Casting rootView requires the header layout's top element to be a ConstraintLayout,
      // matching the type getRoot declares.
      return new AppRefreshHeaderBinding((ConstraintLayout) rootView, picImageView, stateTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
