/*
 * Holds typed references to the ten required child views of a video player layout. These include
 * an ExoPlayer StyledPlayerView, brightness and volume indicators, two MoveOffsetView gesture
 * areas, a loading overlay, a play icon and a speed label with a speed list. Both inflate
 * overloads pass the inflated root to bind. bind looks up each child in declaration order and
 * throws on the first missing id; otherwise it builds the object through the private constructor.
 * The references are final, so they stay bound to the views found at bind time.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.modules.component.load_view.LoadView;
import com.pelneto.yasibro.modules.lesson.live.views.BrightnessProgressView;
import com.pelneto.yasibro.modules.lesson.live.views.MoveOffsetView;
import com.pelneto.yasibro.modules.lesson.live.views.VolumeProgressView;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class TweetDetailVideoPlayerViewBinding implements ViewBinding {
  /**
   * Root of the player layout. bind casts it to ConstraintLayout only after all ten child lookups
   * succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BrightnessProgressView brightnessProgressView;

  /**
   * Same class as changeVolumeView. The two are told apart only by their ids, so swapping those
   * ids in the layout would swap the fields without any error.
   */
  @NonNull
  public final MoveOffsetView changeBrightnessView;

  @NonNull
  public final MoveOffsetView changeVolumeView;

  @NonNull
  public final LoadView loadView;

  /**
   * Container for the loading state. It is bound separately from loadView, which bind looks up on
   * its own.
   */
  @NonNull
  public final ConstraintLayout loadingConstraintLayout;

  @NonNull
  public final ImageView playImageView;

  /**
   * List next to speedTextView. Nothing here sets its adapter or layout manager, so the caller
   * must supply them before it shows entries.
   */
  @NonNull
  public final RecyclerView speedRecyclerView;

  @NonNull
  public final TextView speedTextView;

  /**
   * ExoPlayer view. bind only finds it and attaches no Player, so the caller must set one before
   * anything plays.
   */
  @NonNull
  public final StyledPlayerView styledPlayerView;

  @NonNull
  public final VolumeProgressView volumeProgressView;

  /**
   * Private so that bind is the only way to create an instance, which ensures all ten arguments
   * are non-null.
   */
  private TweetDetailVideoPlayerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull BrightnessProgressView brightnessProgressView,
      @NonNull MoveOffsetView changeBrightnessView, @NonNull MoveOffsetView changeVolumeView,
      @NonNull LoadView loadView, @NonNull ConstraintLayout loadingConstraintLayout,
      @NonNull ImageView playImageView, @NonNull RecyclerView speedRecyclerView,
      @NonNull TextView speedTextView, @NonNull StyledPlayerView styledPlayerView,
      @NonNull VolumeProgressView volumeProgressView) {
    this.rootView = rootView;
    this.brightnessProgressView = brightnessProgressView;
    this.changeBrightnessView = changeBrightnessView;
    this.changeVolumeView = changeVolumeView;
    this.loadView = loadView;
    this.loadingConstraintLayout = loadingConstraintLayout;
    this.playImageView = playImageView;
    this.speedRecyclerView = speedRecyclerView;
    this.speedTextView = speedTextView;
    this.styledPlayerView = styledPlayerView;
    this.volumeProgressView = volumeProgressView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TweetDetailVideoPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TweetDetailVideoPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Attachment is always false at this
    // point and is done below if requested.
    View root = inflater.inflate(R.layout.tweet_detail_video_player_view, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TweetDetailVideoPlayerViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup sets id before searching, so a break carries the id of the view that failed. For
    // example, a missing speedTextView skips the styledPlayerView and volumeProgressView lookups,
    // and the exception names speedTextView.
    missingId: {
      id = R.id.brightnessProgressView;
      BrightnessProgressView brightnessProgressView = (BrightnessProgressView) ViewBindings.findChildViewById(rootView, id);
      if (brightnessProgressView == null) {
        break missingId;
      }

      id = R.id.changeBrightnessView;
      MoveOffsetView changeBrightnessView = (MoveOffsetView) ViewBindings.findChildViewById(rootView, id);
      if (changeBrightnessView == null) {
        break missingId;
      }

      id = R.id.changeVolumeView;
      MoveOffsetView changeVolumeView = (MoveOffsetView) ViewBindings.findChildViewById(rootView, id);
      if (changeVolumeView == null) {
        break missingId;
      }

      id = R.id.loadView;
      LoadView loadView = (LoadView) ViewBindings.findChildViewById(rootView, id);
      if (loadView == null) {
        break missingId;
      }

      id = R.id.loadingConstraintLayout;
      ConstraintLayout loadingConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingConstraintLayout == null) {
        break missingId;
      }

      id = R.id.playImageView;
      ImageView playImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playImageView == null) {
        break missingId;
      }

      id = R.id.speedRecyclerView;
      RecyclerView speedRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (speedRecyclerView == null) {
        break missingId;
      }

      id = R.id.speedTextView;
      TextView speedTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (speedTextView == null) {
        break missingId;
      }

      id = R.id.styledPlayerView;
      StyledPlayerView styledPlayerView = (StyledPlayerView) ViewBindings.findChildViewById(rootView, id);
      if (styledPlayerView == null) {
        break missingId;
      }

      id = R.id.volumeProgressView;
      VolumeProgressView volumeProgressView = (VolumeProgressView) ViewBindings.findChildViewById(rootView, id);
      if (volumeProgressView == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, which is what lets the constructor take
      // ten non-null arguments.
      return new TweetDetailVideoPlayerViewBinding((ConstraintLayout) rootView,
          brightnessProgressView, changeBrightnessView, changeVolumeView, loadView,
          loadingConstraintLayout, playImageView, speedRecyclerView, speedTextView,
          styledPlayerView, volumeProgressView);
    }
    // Converts the failing id to its package:id/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
