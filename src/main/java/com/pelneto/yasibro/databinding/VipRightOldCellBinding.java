/*
 * Binds vip_right_old_cell, a FrameLayout root holding a Lottie animation view, an image, and
 * subtitle and title text views. inflate builds the tree and bind resolves the four children in
 * order before calling the private constructor. If one is absent, bind throws a
 * NullPointerException naming it. For example, if subtitleTextView is absent, id holds
 * R.id.subtitleTextView and the title lookup never runs.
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

import com.airbnb.lottie.LottieAnimationView;
import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBinding;

import views.ViewFinder;

public final class VipRightOldCellBinding implements ViewBinding {

  private final FrameLayout rootView;

  /**
   * bind casts the found view to LottieAnimationView, so the layout must declare that class or a
   * subclass under this id.
   */
  public final LottieAnimationView lottieAnimationView;

  public final ImageView picImageView;

  public final TextView subtitleTextView;

  public final TextView titleTextView;

  private VipRightOldCellBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull ImageView picImageView,
      @NonNull TextView subtitleTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.lottieAnimationView = lottieAnimationView;
    this.picImageView = picImageView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipRightOldCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipRightOldCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout root. A non-null parent still
    // supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.vip_right_old_cell, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipRightOldCellBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewFinder.findChildViewById(rootView, R.id.lottieAnimationView);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.picImageView;
      ImageView picImageView = (ImageView) ViewFinder.findChildViewById(rootView, R.id.picImageView);
      if (picImageView == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = (TextView) ViewFinder.findChildViewById(rootView, R.id.subtitleTextView);
      if (subtitleTextView == null) {
        break missingId;
      }

      // The title id comes from the livecore library's R class rather than the app's own R, so the
      // layout's title view must use that id.
      id = com.baijiayun.livecore.R.id.titleTextView;
      TextView titleTextView = (TextView) ViewFinder.findChildViewById(rootView, com.baijiayun.livecore.R.id.titleTextView);
      if (titleTextView == null) {
        break missingId;
      }

      // The layout's root element must be a FrameLayout for this cast to succeed.
      return new VipRightOldCellBinding((FrameLayout) rootView, lottieAnimationView, picImageView,
          subtitleTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
