/*
 * Binds the R.layout.h_c_p_video_player_view tree to nine child views: an ExoPlayer
 * StyledPlayerView, a RecyclerView, a TextView, two SeekBars and the app's brightness, volume and
 * move-offset views. inflate builds the tree and hands its root to bind. bind resolves the ids one
 * by one in a fixed order and passes them to the private constructor, or throws a
 * NullPointerException for the first id missing. The binding only holds references; it attaches no
 * player, adapter or listener.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.modules.lesson.live.views.BrightnessProgressView;
import com.pelneto.yasibro.modules.lesson.live.views.MoveOffsetView;
import com.pelneto.yasibro.modules.lesson.live.views.VolumeProgressView;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;
import android.widget.SeekBar;

public final class HCPVideoPlayerViewBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot, whose return type is narrowed to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BrightnessProgressView brightnessProgressView;

  @NonNull
  public final MoveOffsetView changeBrightnessView;

  @NonNull
  public final MoveOffsetView changeVolumeView;

  @NonNull
  public final RecyclerView speedRecyclerView;

  @NonNull
  public final StyledPlayerView styledPlayerView;

  @NonNull
  public final TextView userIdTextView;

  @NonNull
  public final VolumeProgressView volumeProgressView;

  @NonNull
  public final SeekBar brightSeekBar;

  @NonNull
  public final SeekBar volumeSeekBar;

  /**
   * Argument order must match the call in bind; the two SeekBars come last, after
   * volumeProgressView.
   */
  private HCPVideoPlayerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull BrightnessProgressView brightnessProgressView,
      @NonNull MoveOffsetView changeBrightnessView, @NonNull MoveOffsetView changeVolumeView,
      @NonNull RecyclerView speedRecyclerView, @NonNull StyledPlayerView styledPlayerView,
      @NonNull TextView userIdTextView, @NonNull VolumeProgressView volumeProgressView, @NonNull SeekBar brightSeekBar, @NonNull SeekBar volumeSeekBar) {
    this.rootView = rootView;
    this.brightnessProgressView = brightnessProgressView;
    this.changeBrightnessView = changeBrightnessView;
    this.changeVolumeView = changeVolumeView;
    this.speedRecyclerView = speedRecyclerView;
    this.styledPlayerView = styledPlayerView;
    this.userIdTextView = userIdTextView;
    this.volumeProgressView = volumeProgressView;
    this.brightSeekBar = brightSeekBar;
    this.volumeSeekBar = volumeSeekBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HCPVideoPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HCPVideoPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns this layout's root rather than parent;
    // a true attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.h_c_p_video_player_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HCPVideoPlayerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.brightness_progress_view;
      // Each lookup casts the found view to the field's declared type; a view of another class
      // under the same id throws ClassCastException rather than the missing-view
      // NullPointerException.
      BrightnessProgressView brightnessProgressView = (BrightnessProgressView) ViewBindings.findChildViewById(rootView, id);
      if (brightnessProgressView == null) {
        break missingId;
      }

      id = R.id.change_brightness_view;
      // changeBrightnessView and changeVolumeView share the MoveOffsetView type but come from
      // separate ids, so both must exist in the layout.
      MoveOffsetView changeBrightnessView = (MoveOffsetView) ViewBindings.findChildViewById(rootView, id);
      if (changeBrightnessView == null) {
        break missingId;
      }

      id = R.id.change_volume_view;
      MoveOffsetView changeVolumeView = (MoveOffsetView) ViewBindings.findChildViewById(rootView, id);
      if (changeVolumeView == null) {
        break missingId;
      }

      id = R.id.speed_recycler_view;
      RecyclerView speedRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (speedRecyclerView == null) {
        break missingId;
      }

      id = R.id.styled_player_view;
      // Only the view is located here; no Player is set on it, so it shows no media until one is
      // attached.
      StyledPlayerView styledPlayerView = (StyledPlayerView) ViewBindings.findChildViewById(rootView, id);
      if (styledPlayerView == null) {
        break missingId;
      }

      id = R.id.user_id_text_view;
      TextView userIdTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userIdTextView == null) {
        break missingId;
      }

      id = R.id.volume_progress_view;
      VolumeProgressView volumeProgressView = (VolumeProgressView) ViewBindings.findChildViewById(rootView, id);
      if (volumeProgressView == null) {
        break missingId;
      }

      // Looked up after every other view, so a layout lacking only the two SeekBars reports
      // brightSeekBar in the exception.
      id = R.id.brightSeekBar;
      SeekBar brightSeekBar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (brightSeekBar == null) {
        break missingId;
      }

      id = R.id.volumeSeekBar;
      SeekBar volumeSeekBar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (volumeSeekBar == null) {
        break missingId;
      }

      return new HCPVideoPlayerViewBinding((ConstraintLayout) rootView, brightnessProgressView,
          changeBrightnessView, changeVolumeView, speedRecyclerView, styledPlayerView,
          userIdTextView, volumeProgressView, brightSeekBar, volumeSeekBar);
    }
    // id holds the last id tried, which is the missing one, because every break comes right after
    // its own assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
