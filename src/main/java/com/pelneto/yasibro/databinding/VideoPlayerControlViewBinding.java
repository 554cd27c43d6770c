/*
 * Binds the video_player_control_view layout: a ConstraintLayout controller holding a bottom bar,
 * position and duration texts, a DefaultTimeBar from ExoPlayer, play and fullscreen images, and
 * seek, speed and middle time texts. Both inflate overloads inflate the layout and delegate to
 * bind. bind looks up each child by ID in a fixed order, with one exception: the controller is not
 * looked up but bound to the root itself. It returns a full binding only when every lookup
 * succeeds, and otherwise throws, naming the first missing ID.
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
import com.google.android.exoplayer2.ui.DefaultTimeBar;

import androidx.viewbinding.ViewBindings;

public final class VideoPlayerControlViewBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field names are camel-cased from underscore IDs, for example exo_bottom_bar becomes
   * exoBottomBar.
   */
  @NonNull
  public final ConstraintLayout exoBottomBar;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageView exoPlayPause;

  @NonNull
  public final TextView exoPosition;

  /**
   * Typed as ExoPlayer's DefaultTimeBar, so the child with ID exo_progress must be that class or
   * bind throws ClassCastException.
   */
  @NonNull
  public final DefaultTimeBar exoProgress;

  /**
   * Refers to the same object as rootView, so a change made through either one shows in the other.
   */
  @NonNull
  public final ConstraintLayout exoplayerController;

  @NonNull
  public final ImageView fullscreenImageView;

  @NonNull
  public final ImageView playImageView;

  @NonNull
  public final TextView seekTimeTextView;

  @NonNull
  public final TextView speedTextView;

  @NonNull
  public final TextView timeMiddleTextView;

  /**
   * Private; bind is the only caller and passes the root twice, once as rootView and once as
   * exoplayerController.
   */
  private VideoPlayerControlViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout exoBottomBar, @NonNull TextView exoDuration,
      @NonNull ImageView exoPlayPause, @NonNull TextView exoPosition,
      @NonNull DefaultTimeBar exoProgress, @NonNull ConstraintLayout exoplayerController,
      @NonNull ImageView fullscreenImageView, @NonNull ImageView playImageView,
      @NonNull TextView seekTimeTextView, @NonNull TextView speedTextView,
      @NonNull TextView timeMiddleTextView) {
    this.rootView = rootView;
    this.exoBottomBar = exoBottomBar;
    this.exoDuration = exoDuration;
    this.exoPlayPause = exoPlayPause;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.exoplayerController = exoplayerController;
    this.fullscreenImageView = fullscreenImageView;
    this.playImageView = playImageView;
    this.seekTimeTextView = seekTimeTextView;
    this.speedTextView = speedTextView;
    this.timeMiddleTextView = timeMiddleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is returned detached, inflated without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the controller root, which bind needs in order
    // to cast it.
    View root = inflater.inflate(R.layout.video_player_control_view, parent, false);
    if (attachToParent) {
      // parent must be non-null if attachToParent is true, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayerControlViewBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // If several children are missing, the error names whichever comes first in this order,
      // starting with exo_bottom_bar.
      ConstraintLayout exoBottomBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.exo_bottom_bar);
      if (exoBottomBar == null) {
        id = R.id.exo_bottom_bar;
        break missingId;
      }

      TextView exoDuration = (TextView) ViewBindings.findChildViewById(rootView, R.id.exo_duration);
      if (exoDuration == null) {
        id = R.id.exo_duration;
        break missingId;
      }

      ImageView exoPlayPause = (ImageView) ViewBindings.findChildViewById(rootView, R.id.exo_play_pause);
      if (exoPlayPause == null) {
        id = R.id.exo_play_pause;
        break missingId;
      }

      TextView exoPosition = (TextView) ViewBindings.findChildViewById(rootView, R.id.exo_position);
      if (exoPosition == null) {
        id = R.id.exo_position;
        break missingId;
      }

      DefaultTimeBar exoProgress = (DefaultTimeBar) ViewBindings.findChildViewById(rootView, R.id.exo_progress);
      if (exoProgress == null) {
        id = R.id.exo_progress;
        break missingId;
      }

      // The controller is the root layout itself.
      ConstraintLayout exoplayerController = (ConstraintLayout) rootView;

      // Lookups continue after the root assignment. Since that assignment cannot fail, the
      // reported ID always belongs to a real child.
      ImageView fullscreenImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.fullscreenImageView);
      if (fullscreenImageView == null) {
        id = R.id.fullscreenImageView;
        break missingId;
      }

      ImageView playImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.playImageView);
      if (playImageView == null) {
        id = R.id.playImageView;
        break missingId;
      }

      TextView seekTimeTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.seekTimeTextView);
      if (seekTimeTextView == null) {
        id = R.id.seekTimeTextView;
        break missingId;
      }

      TextView speedTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.speedTextView);
      if (speedTextView == null) {
        id = R.id.speedTextView;
        break missingId;
      }

      TextView timeMiddleTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.timeMiddleTextView);
      if (timeMiddleTextView == null) {
        id = R.id.timeMiddleTextView;
        break missingId;
      }

      // Both root casts throw ClassCastException if the root is not a ConstraintLayout; the one
      // above already runs before any binding is built.
      return new VideoPlayerControlViewBinding((ConstraintLayout) rootView, exoBottomBar, exoDuration,
          exoPlayPause, exoPosition, exoProgress, exoplayerController, fullscreenImageView,
          playImageView, seekTimeTextView, speedTextView, timeMiddleTextView);
    }
    // Resolves the missing ID to its package:type/entry name; an unknown ID throws
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
