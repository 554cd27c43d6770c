/*
 * Binds the children of the activity_bjy_video_player layout to typed final fields, following the
 * same inflate-then-bind path as the other bindings. Both inflate methods inflate without
 * attaching, optionally add the root to a parent, and hand the root to bind. bind checks ten child
 * IDs in a fixed order and builds the instance only when all of them resolve. Otherwise it throws
 * a NullPointerException that names the first missing ID.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.modules.lesson.live.views.BjyVideoPlayerView;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;

import views.ViewFinder;

public final class ActivityBjyVideoPlayerBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot typed as ConstraintLayout, matching the cast bind applies to
   * the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView authTextView;

  @NonNull
  public final BaseNavigationView baseNavigationView;

  @NonNull
  public final ImageView closePageImageView;

  /**
   * Shares its ID name with the playback binding's field but is declared as BjyVideoPlayerView, so
   * the cast in bind needs that class in this layout.
   */
  @NonNull
  public final BjyVideoPlayerView hcpLivePlaybackView;

  @NonNull
  public final ConstraintLayout landscapeConstraintLayout;

  @NonNull
  public final ImageView teacherAvatarImageView;

  @NonNull
  public final LinearLayout teacherNameLinearLayout;

  @NonNull
  public final TextView teacherNameTextView;

  @NonNull
  public final FrameLayout videoLandscapeFrameLayout;

  @NonNull
  public final ConstraintLayout videoPortraitFrameLayout;

  /**
   * Private, so instances come only from bind, which passes views it has already null-checked.
   */
  private ActivityBjyVideoPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView authTextView, @NonNull BaseNavigationView baseNavigationView,
      @NonNull ImageView closePageImageView, @NonNull BjyVideoPlayerView hcpLivePlaybackView,
      @NonNull ConstraintLayout landscapeConstraintLayout,
      @NonNull ImageView teacherAvatarImageView,
      @NonNull LinearLayout teacherNameLinearLayout, @NonNull TextView teacherNameTextView,
      @NonNull FrameLayout videoLandscapeFrameLayout,
      @NonNull ConstraintLayout videoPortraitFrameLayout) {
    this.rootView = rootView;
    this.authTextView = authTextView;
    this.baseNavigationView = baseNavigationView;
    this.closePageImageView = closePageImageView;
    this.hcpLivePlaybackView = hcpLivePlaybackView;
    this.landscapeConstraintLayout = landscapeConstraintLayout;
    this.teacherAvatarImageView = teacherAvatarImageView;
    this.teacherNameLinearLayout = teacherNameLinearLayout;
    this.teacherNameTextView = teacherNameTextView;
    this.videoLandscapeFrameLayout = videoLandscapeFrameLayout;
    this.videoPortraitFrameLayout = videoPortraitFrameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBjyVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBjyVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root rather than the parent; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_bjy_video_player, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must be a ConstraintLayout because the constructor call casts it, and each
   * child must match its declared class or its cast throws ClassCastException.
   */
  @NonNull
  public static ActivityBjyVideoPlayerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Lookups stop at the first null. Example: if the first seven IDs resolve and
    // teacherNameTextView does not, id holds R.id.teacherNameTextView, the last two lookups are
    // skipped, and control drops to the throw after the block.
    missingId: {
      id = R.id.authTextView;
      TextView authTextView = (TextView) ViewFinder.find(rootView, id);
      if (authTextView == null) {
        break missingId;
      }

      id = R.id.baseNavigationView;
      BaseNavigationView baseNavigationView = (BaseNavigationView) ViewFinder.find(rootView, id);
      if (baseNavigationView == null) {
        break missingId;
      }

      id = R.id.closePageImageView;
      ImageView closePageImageView = (ImageView) ViewFinder.find(rootView, id);
      if (closePageImageView == null) {
        break missingId;
      }

      id = R.id.hcpLivePlaybackView;
      BjyVideoPlayerView hcpLivePlaybackView = (BjyVideoPlayerView) ViewFinder.find(rootView, id);
      if (hcpLivePlaybackView == null) {
        break missingId;
      }

      id = R.id.landscapeConstraintLayout;
      ConstraintLayout landscapeConstraintLayout = (ConstraintLayout) ViewFinder.find(rootView, id);
      if (landscapeConstraintLayout == null) {
        break missingId;
      }

      id = R.id.teacherAvatarImageView;
      ImageView teacherAvatarImageView = (ImageView) ViewFinder.find(rootView, id);
      if (teacherAvatarImageView == null) {
        break missingId;
      }

      id = R.id.teacherNameLinearLayout;
      LinearLayout teacherNameLinearLayout = (LinearLayout) ViewFinder.find(rootView, id);
      if (teacherNameLinearLayout == null) {
        break missingId;
      }

      id = R.id.teacherNameTextView;
      TextView teacherNameTextView = (TextView) ViewFinder.find(rootView, id);
      if (teacherNameTextView == null) {
        break missingId;
      }

      id = R.id.videoLandscapeFrameLayout;
      FrameLayout videoLandscapeFrameLayout = (FrameLayout) ViewFinder.find(rootView, id);
      if (videoLandscapeFrameLayout == null) {
        break missingId;
      }

      id = R.id.videoPortraitFrameLayout;
      ConstraintLayout videoPortraitFrameLayout = (ConstraintLayout) ViewFinder.find(rootView, id);
      if (videoPortraitFrameLayout == null) {
        break missingId;
      }

      // Runs only when all ten lookups returned views, and the arguments must follow the
      // constructor's parameter order.
      return new ActivityBjyVideoPlayerBinding((ConstraintLayout) rootView, authTextView,
          baseNavigationView, closePageImageView, hcpLivePlaybackView, landscapeConstraintLayout,
          teacherAvatarImageView, teacherNameLinearLayout, teacherNameTextView,
          videoLandscapeFrameLayout, videoPortraitFrameLayout);
    }
    // The code reaches this line only through a break, so id is always the first ID whose lookup
    // returned null, resolved to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
