/*
 * Binds brightness_progress_view, whose root is a LinearLayoutCompat holding an image view and a
 * ProgressBar. Inflation goes through bind, which looks up pic_image_view and then progress_bar
 * and throws a NullPointerException naming the first one it cannot find.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class BrightnessProgressViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView picImageView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private, so bind is the only way to build an instance and ensure that both child views exist.
   */
  private BrightnessProgressViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView picImageView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.picImageView = picImageView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BrightnessProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached so the root returned is the LinearLayoutCompat itself. It is
   * then added to parent only when attachToParent is true, which requires parent to be non-null.
   */
  @NonNull
  public static BrightnessProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.brightness_progress_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrightnessProgressViewBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.pic_image_view;
      ImageView picImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (picImageView == null) {
        break missingId;
      }

      // Reached only if pic_image_view was found. Otherwise id would still name that earlier view
      // in the error.
      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat; a root of any other type fails with
      // ClassCastException.
      return new BrightnessProgressViewBinding((LinearLayoutCompat) rootView, picImageView,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
