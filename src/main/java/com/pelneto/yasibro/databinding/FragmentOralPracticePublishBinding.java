/*
 * Gives typed access to thirteen child views of the fragment_oral_practice_publish layout, whose
 * root is a FrameLayout. The views mix text views, two FrameLayout containers, an ImageView, a
 * CircleProgressView, a LottieAnimationView and a plain View. Both inflate overloads end in bind,
 * which looks the IDs up one by one and constructs the binding only after every one resolves;
 * otherwise it throws a NullPointerException that names the first missing ID. The binding keeps no
 * state apart from these final references, all fixed at construction.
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

import com.airbnb.lottie.LottieAnimationView;
import com.pelneto.yasibro.R;
import com.pelneto.yasibro.modules.practice.oral.veiws.CircleProgressView;

import androidx.viewbinding.ViewBindings;

public final class FragmentOralPracticePublishBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cancelTextView;

  /**
   * An app-defined view class that bind casts to, so the layout must declare this class or a
   * subclass under this ID or a ClassCastException is thrown.
   */
  @NonNull
  public final CircleProgressView circleProgressView;

  /**
   * Declared as plain View, so bind stores the lookup result without a cast and any widget class
   * under this ID is accepted.
   */
  @NonNull
  public final View dotView;

  @NonNull
  public final TextView hitTextView;

  @NonNull
  public final FrameLayout playFrameLayout;

  @NonNull
  public final ImageView playImageView;

  @NonNull
  public final TextView privateTextView;

  @NonNull
  public final TextView publicTextView;

  @NonNull
  public final TextView publishTextView;

  /**
   * Its type is LottieAnimationView whatever the name suggests, and bind casts the lookup to that
   * class.
   */
  @NonNull
  public final LottieAnimationView recordImageView;

  @NonNull
  public final TextView stateTextView;

  @NonNull
  public final FrameLayout timeBackFrameLayout;

  @NonNull
  public final TextView timeLeftTextView;

  private FragmentOralPracticePublishBinding(@NonNull FrameLayout rootView,
      @NonNull TextView cancelTextView, @NonNull CircleProgressView circleProgressView,
      @NonNull View dotView, @NonNull TextView hitTextView, @NonNull FrameLayout playFrameLayout,
      @NonNull ImageView playImageView, @NonNull TextView privateTextView,
      @NonNull TextView publicTextView, @NonNull TextView publishTextView,
      @NonNull LottieAnimationView recordImageView, @NonNull TextView stateTextView,
      @NonNull FrameLayout timeBackFrameLayout, @NonNull TextView timeLeftTextView) {
    // Stores the references that bind has already null-checked; no further checks happen here.
    this.rootView = rootView;
    this.cancelTextView = cancelTextView;
    this.circleProgressView = circleProgressView;
    this.dotView = dotView;
    this.hitTextView = hitTextView;
    this.playFrameLayout = playFrameLayout;
    this.playImageView = playImageView;
    this.privateTextView = privateTextView;
    this.publicTextView = publicTextView;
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
  public static FragmentOralPracticePublishBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment; the caller places the returned
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOralPracticePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater shape the root's layout params from
    // it without adding it. The addView below does the attaching and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_oral_practice_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind comes after addView, so a missing view throws while the root is already attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentOralPracticePublishBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    missingId: {
      // The first null lookup in this order decides the message: if both cancelTextView and
      // timeLeftTextView are absent, only cancelTextView is named.
      id = R.id.cancelTextView;
      TextView cancelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelTextView == null) {
        break missingId;
      }

      id = R.id.circleProgressView;
      CircleProgressView circleProgressView = (CircleProgressView) ViewBindings.findChildViewById(rootView, id);
      if (circleProgressView == null) {
        break missingId;
      }

      id = R.id.dotView;
      View dotView = ViewBindings.findChildViewById(rootView, id);
      if (dotView == null) {
        break missingId;
      }

      id = R.id.hitTextView;
      TextView hitTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hitTextView == null) {
        break missingId;
      }

      id = R.id.playFrameLayout;
      FrameLayout playFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (playFrameLayout == null) {
        break missingId;
      }

      id = R.id.playImageView;
      ImageView playImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playImageView == null) {
        break missingId;
      }

      id = R.id.privateTextView;
      TextView privateTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (privateTextView == null) {
        break missingId;
      }

      id = R.id.publicTextView;
      TextView publicTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (publicTextView == null) {
        break missingId;
      }

      id = R.id.publishTextView;
      TextView publishTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (publishTextView == null) {
        break missingId;
      }

      id = R.id.recordImageView;
      LottieAnimationView recordImageView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (recordImageView == null) {
        break missingId;
      }

      id = R.id.stateTextView;
      TextView stateTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stateTextView == null) {
        break missingId;
      }

      id = R.id.timeBackFrameLayout;
      FrameLayout timeBackFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (timeBackFrameLayout == null) {
        break missingId;
      }

      id = R.id.timeLeftTextView;
      TextView timeLeftTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeLeftTextView == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the FrameLayout cast fails with
      // ClassCastException when bind is given a root of another type.
      return new FragmentOralPracticePublishBinding((FrameLayout) rootView, cancelTextView,
          circleProgressView, dotView, hitTextView, playFrameLayout, playImageView,
          privateTextView, publicTextView, publishTextView, recordImageView, stateTextView,
          timeBackFrameLayout, timeLeftTextView);
    }
    // id is left at the lookup that came back null, and getResourceName maps it to its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
