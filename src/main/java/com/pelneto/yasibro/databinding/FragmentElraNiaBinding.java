/*
 * Binds the fragment_ai_publish layout, a recording-and-publish screen built on a FrameLayout
 * root. It holds cancel, hint, publish, state and time-left TextViews, a CircleProgressView, a
 * plain dot View, play and time-background FrameLayouts, a play ImageView, and a
 * LottieAnimationView. Both inflate overloads end in bind, which looks up eleven children by ID,
 * in the same order as the fields are declared. Only when every lookup succeeds does bind
 * construct the holder. The first missing ID stops binding with an exception naming it, so a
 * constructed instance never has a null view.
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
import com.pelneto.yasibro.modules.practice.oral.veiws.CircleProgressView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * The constructor is private and takes all eleven children, so bind is the only way to create an
 * instance and every field is filled at once.
 */
public final class FragmentElraNiaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cancelTextView;

  /**
   * Comes from the app's oral practice module rather than the platform, so its drawing and
   * progress API are defined there.
   */
  @NonNull
  public final CircleProgressView circleProgressView;

  @NonNull
  public final View dotView;

  @NonNull
  public final TextView hitTextView;

  /**
   * A nested FrameLayout distinct from the root; it and timeBackFrameLayout are separate
   * containers that can be shown or hidden on their own.
   */
  @NonNull
  public final FrameLayout playFrameLayout;

  @NonNull
  public final ImageView playImageView;

  @NonNull
  public final TextView publishTextView;

  /**
   * Despite the ImageView-style ID, the view is typed as a LottieAnimationView, so it is driven
   * through Lottie's animation calls.
   */
  @NonNull
  public final LottieAnimationView recordImageView;

  @NonNull
  public final TextView stateTextView;

  @NonNull
  public final FrameLayout timeBackFrameLayout;

  @NonNull
  public final TextView timeLeftTextView;

  private FragmentElraNiaBinding(@NonNull FrameLayout rootView,
      @NonNull TextView cancelTextView, @NonNull CircleProgressView circleProgressView,
      @NonNull View dotView, @NonNull TextView hitTextView, @NonNull FrameLayout playFrameLayout,
      @NonNull ImageView playImageView, @NonNull TextView publishTextView,
      @NonNull LottieAnimationView recordImageView, @NonNull TextView stateTextView,
      @NonNull FrameLayout timeBackFrameLayout, @NonNull TextView timeLeftTextView) {
    this.rootView = rootView;
    this.cancelTextView = cancelTextView;
    this.circleProgressView = circleProgressView;
    this.dotView = dotView;
    this.hitTextView = hitTextView;
    this.playFrameLayout = playFrameLayout;
    this.playImageView = playImageView;
    this.publishTextView = publishTextView;
    this.recordImageView = recordImageView;
    this.stateTextView = stateTextView;
    this.timeBackFrameLayout = timeBackFrameLayout;
    this.timeLeftTextView = timeLeftTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentElraNiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentElraNiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent only for layout parameters; attaching happens below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ai_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentElraNiaBinding bind(@NonNull View rootView) {
    int id;
    // One labeled block covers all eleven lookups, and id is reassigned before each; for example,
    // if only time_left_textView is missing, ten lookups succeed and the message names
    // time_left_textView.
    missingId: {
      id = R.id.cancel_textView;
      TextView cancelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelTextView == null) {
        break missingId;
      }

      id = R.id.circle_progress_view;
      // The cast requires the circle_progress_view element to be the app's CircleProgressView;
      // another class there raises ClassCastException rather than the missing-view error.
      CircleProgressView circleProgressView = (CircleProgressView) ViewBindings.findChildViewById(rootView, id);
      if (circleProgressView == null) {
        break missingId;
      }

      id = R.id.dot_view;
      // dot_view is bound as a plain View, so no cast is applied and any view class with this ID
      // is accepted.
      View dotView = ViewBindings.findChildViewById(rootView, id);
      if (dotView == null) {
        break missingId;
      }

      id = R.id.hit_textView;
      TextView hitTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hitTextView == null) {
        break missingId;
      }

      id = R.id.play_frameLayout;
      // Cast to FrameLayout, so play_frameLayout must be a FrameLayout or one of its subclasses in
      // the layout.
      FrameLayout playFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (playFrameLayout == null) {
        break missingId;
      }

      id = R.id.play_imageView;
      ImageView playImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playImageView == null) {
        break missingId;
      }

      id = R.id.publish_textView;
      TextView publishTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (publishTextView == null) {
        break missingId;
      }

      id = R.id.record_imageView;
      // The record_imageView element must be a LottieAnimationView for this cast to succeed.
      LottieAnimationView recordImageView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (recordImageView == null) {
        break missingId;
      }

      id = R.id.state_textView;
      TextView stateTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stateTextView == null) {
        break missingId;
      }

      id = R.id.time_back_frameLayout;
      // time_back_frameLayout has the same FrameLayout requirement as play_frameLayout.
      FrameLayout timeBackFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (timeBackFrameLayout == null) {
        break missingId;
      }

      id = R.id.time_left_textView;
      TextView timeLeftTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeLeftTextView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views; the root itself is cast to
      // FrameLayout to match getRoot.
      return new FragmentElraNiaBinding((FrameLayout) rootView, cancelTextView,
          circleProgressView, dotView, hitTextView, playFrameLayout, playImageView, publishTextView,
          recordImageView, stateTextView, timeBackFrameLayout, timeLeftTextView);
    }
    // getResourceName resolves the failed lookup's ID, so the exception names the view instead of
    // reporting a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
