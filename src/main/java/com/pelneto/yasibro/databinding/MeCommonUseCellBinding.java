/*
 * Binds the me_common_use_cell layout, whose FrameLayout root holds a picture and a title text.
 * Both inflate overloads funnel into bind, which finds the two views before building the instance.
 * The public fields are therefore filled only when the layout contains both views.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

public final class MeCommonUseCellBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView picImageView;

  @NonNull
  public final TextView titleTextView;

  private MeCommonUseCellBinding(@NonNull FrameLayout rootView, @NonNull ImageView picImageView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.picImageView = picImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeCommonUseCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeCommonUseCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that the inflated root itself comes back. Parent, when
    // given, only shapes its layout params.
    View root = inflater.inflate(R.layout.me_common_use_cell, parent, false);
    // Requires a non-null parent when true. The no-parent overload never takes this branch because
    // it passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeCommonUseCellBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so on a break it names the missing view. pic_image_view
    // is checked first, so if both views are absent that one is reported.
    missingId: {
      id = R.id.pic_image_view;
      ImageView picImageView = ViewBindings.findChildViewById(rootView, id);
      if (picImageView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new MeCommonUseCellBinding((FrameLayout) rootView, picImageView, titleTextView);
    }
    // Resolves the failing id to a resource name, such as one ending in id/title_text_view, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
