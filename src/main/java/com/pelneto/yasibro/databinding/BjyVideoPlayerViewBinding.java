/*
 * Binds the bjy_video_player_view layout to typed fields. inflate builds the view tree from the
 * layout resource, can add it to a parent, and then passes the root to bind. bind looks up 37
 * child views by id in a fixed order and builds the binding only after every lookup has returned
 * non-null. The first missing view stops the process with an exception that names its resource id,
 * and the root itself must be a ConstraintLayout because bind casts it just before construction.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.baijiayun.videoplayer.widget.BJYPlayerView;
import com.pelneto.yasibro.R;
import com.pelneto.yasibro.modules.lesson.live.views.BrightnessProgressView;
import com.pelneto.yasibro.modules.lesson.live.views.MoveOffsetView;
import com.pelneto.yasibro.modules.lesson.live.views.VideoProgressView;
import com.pelneto.yasibro.modules.lesson.live.views.VolumeProgressView;
import com.marquee.dingrui.marqueeviewlib.MarqueeView;

import views.ViewFinder;

/**
 * Because the constructor is private and bind calls it only after checking every lookup for null,
 * no public view field of an instance is ever null, and none can be reassigned.
 */
public final class BjyVideoPlayerViewBinding implements ViewBinding {
  /**
   * This is the root that bind received and cast; it is kept private so callers reach it only
   * through getRoot.
   */
  private final ConstraintLayout rootView;

  /**
   * Each public field below is set once from one of bind's lookups, and the fields appear in the
   * same order as the constructor parameters and the lookups in bind.
   */
  public final TextView authTextView;

  public final LinearLayoutCompat bottomConstraintLayout;

  public final LinearLayoutCompat bottomLandScapeConstraintLayout;

  public final ImageView bottomPlayImageView;

  public final ImageView bottomPlayLandScapeImageView;

  public final BrightnessProgressView brightnessProgressView;

  public final MoveOffsetView changeBrightnessView;

  /**
   * The three MoveOffsetView fields share a type, so they are told apart only by the id each was
   * found under in bind.
   */
  public final MoveOffsetView changeProgressView;

  public final MoveOffsetView changeVolumeView;

  public final TextView errorReportHorizontalTextView;

  public final TextView errorReportTextView;

  public final ImageView fullScreenImageView;

  public final TextView hintTextView;

  /**
   * landScapeSeekBar and seekBar are found under separate ids and kept in separate fields, and
   * this class does nothing to link their values.
   */
  public final AppCompatSeekBar landScapeSeekBar;

  public final ImageView lockImageView;

  public final LinearLayoutCompat movesLinearLayoutCompat;

  public final BJYPlayerView playerView;

  public final FrameLayout pptContainerFrameLayout;

  public final FrameLayout pptViewContainerFrameLayout;

  public final ImageView returnImageView;

  public final AppCompatSeekBar seekBar;

  public final TextView seekTimeTextView;

  public final RecyclerView speedLandScapeRecyclerView;

  public final TextView speedLandScapeTextView;

  public final RecyclerView speedRecyclerView;

  public final TextView speedTextView;

  public final ImageView teacherAvatarImageView;

  public final ConstraintLayout teacherInfoConstraintLayout;

  public final LinearLayout teacherNameLinearLayout;

  public final TextView teacherNameTextView;

  public final ConstraintLayout topConstraintLayout;

  public final MarqueeView userIdMarqueeTextView;

  public final TextView videoDurationTimeLandScapeTextView;

  public final TextView videoPlayTimeLandScapeTextView;

  public final TextView videoPlayTimeTextView;

  public final VideoProgressView videoProgressView;

  public final VolumeProgressView volumeProgressView;

  /**
   * The constructor stores its arguments as given and does no checks of its own, so it relies on
   * bind for the non-null rule. Many parameters share a type, such as TextView or ImageView, so a
   * swapped argument in bind would still compile; the parameter order must therefore stay in step
   * with bind's argument list.
   */
  private BjyVideoPlayerViewBinding(ConstraintLayout rootView,
      TextView authTextView, LinearLayoutCompat bottomConstraintLayout,
      LinearLayoutCompat bottomLandScapeConstraintLayout,
      ImageView bottomPlayImageView, ImageView bottomPlayLandScapeImageView,
      BrightnessProgressView brightnessProgressView,
      MoveOffsetView changeBrightnessView, MoveOffsetView changeProgressView,
      MoveOffsetView changeVolumeView,
      TextView errorReportHorizontalTextView, TextView errorReportTextView,
      ImageView fullScreenImageView, TextView hintTextView,
      AppCompatSeekBar landScapeSeekBar, ImageView lockImageView,
      LinearLayoutCompat movesLinearLayoutCompat, BJYPlayerView playerView,
      FrameLayout pptContainerFrameLayout,
      FrameLayout pptViewContainerFrameLayout, ImageView returnImageView,
      AppCompatSeekBar seekBar, TextView seekTimeTextView,
      RecyclerView speedLandScapeRecyclerView, TextView speedLandScapeTextView,
      RecyclerView speedRecyclerView, TextView speedTextView,
      ImageView teacherAvatarImageView,
      ConstraintLayout teacherInfoConstraintLayout,
      LinearLayout teacherNameLinearLayout, TextView teacherNameTextView,
      ConstraintLayout topConstraintLayout, MarqueeView userIdMarqueeTextView,
      TextView videoDurationTimeLandScapeTextView,
      TextView videoPlayTimeLandScapeTextView, TextView videoPlayTimeTextView,
      VideoProgressView videoProgressView,
      VolumeProgressView volumeProgressView) {
    this.rootView = rootView;
    this.authTextView = authTextView;
    this.bottomConstraintLayout = bottomConstraintLayout;
    this.bottomLandScapeConstraintLayout = bottomLandScapeConstraintLayout;
    this.bottomPlayImageView = bottomPlayImageView;
    this.bottomPlayLandScapeImageView = bottomPlayLandScapeImageView;
    this.brightnessProgressView = brightnessProgressView;
    this.changeBrightnessView = changeBrightnessView;
    this.changeProgressView = changeProgressView;
    this.changeVolumeView = changeVolumeView;
    this.errorReportHorizontalTextView = errorReportHorizontalTextView;
    this.errorReportTextView = errorReportTextView;
    this.fullScreenImageView = fullScreenImageView;
    this.hintTextView = hintTextView;
    this.landScapeSeekBar = landScapeSeekBar;
    this.lockImageView = lockImageView;
    this.movesLinearLayoutCompat = movesLinearLayoutCompat;
    this.playerView = playerView;
    this.pptContainerFrameLayout = pptContainerFrameLayout;
    this.pptViewContainerFrameLayout = pptViewContainerFrameLayout;
    this.returnImageView = returnImageView;
    this.seekBar = seekBar;
    this.seekTimeTextView = seekTimeTextView;
    this.speedLandScapeRecyclerView = speedLandScapeRecyclerView;
    this.speedLandScapeTextView = speedLandScapeTextView;
    this.speedRecyclerView = speedRecyclerView;
    this.speedTextView = speedTextView;
    this.teacherAvatarImageView = teacherAvatarImageView;
    this.teacherInfoConstraintLayout = teacherInfoConstraintLayout;
    this.teacherNameLinearLayout = teacherNameLinearLayout;
    this.teacherNameTextView = teacherNameTextView;
    this.topConstraintLayout = topConstraintLayout;
    this.userIdMarqueeTextView = userIdMarqueeTextView;
    this.videoDurationTimeLandScapeTextView = videoDurationTimeLandScapeTextView;
    this.videoPlayTimeLandScapeTextView = videoPlayTimeLandScapeTextView;
    this.videoPlayTimeTextView = videoPlayTimeTextView;
    this.videoProgressView = videoProgressView;
    this.volumeProgressView = volumeProgressView;
  }

  /**
   * The override narrows the return type to ConstraintLayout, so callers get the layout type
   * without a cast.
   */
  @Override
  public ConstraintLayout getRoot() {
    // This is the same object passed to bind: either the view that inflate just created or
    // whatever view a caller bound directly.
    return rootView;
  }

  /**
   * Inflating with no parent means the root gets no layout params generated from a parent and is
   * not attached anywhere, so the caller must add getRoot() to a hierarchy itself.
   */
  public static BjyVideoPlayerViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The call to LayoutInflater always passes false for attaching and then attaches by hand. This
   * way the value handed to bind is always the inflated root, not the parent that LayoutInflater
   * returns when it attaches. When attachToParent is true, parent must be non-null, or addView
   * throws NullPointerException.
   */
  public static BjyVideoPlayerViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent even when not attaching still lets the inflater build the root's layout
    // params from the parent's type.
    View root = inflater.inflate(R.layout.bjy_video_player_view, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so it stays in the parent even if bind then throws for
      // a missing child.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind inflates nothing and works on any view tree whose root is a ConstraintLayout and that
   * holds every required id. Lookups stop at the first one that fails, and views found before that
   * are discarded.
   */
  public static BjyVideoPlayerViewBinding bind(View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // The labeled block makes every failed check jump past the return to the code after the block.
    // Leaving the block without returning therefore always means a view was missing, and id still
    // holds that view's id.
    missingId: {
      id = R.id.authTextView;
      // A null result from ViewFinder counts as the view being absent; bind makes no other check
      // on what the lookup returns.
      TextView authTextView = ViewFinder.find(rootView, id);
      if (authTextView == null) {
        break missingId;
      }

      id = R.id.bottomConstraintLayout;
      // For example, if authTextView was found but this lookup returns null, id is
      // R.id.bottomConstraintLayout at the break, so the message names bottomConstraintLayout and
      // none of the later lookups run.
      LinearLayoutCompat bottomConstraintLayout = ViewFinder.find(rootView, id);
      if (bottomConstraintLayout == null) {
        break missingId;
      }

      id = R.id.bottomLandScapeConstraintLayout;
      LinearLayoutCompat bottomLandScapeConstraintLayout = ViewFinder.find(rootView, id);
      if (bottomLandScapeConstraintLayout == null) {
        break missingId;
      }

      id = R.id.bottomPlayImageView;
      ImageView bottomPlayImageView = ViewFinder.find(rootView, id);
      if (bottomPlayImageView == null) {
        break missingId;
      }

      id = R.id.bottomPlayLandScapeImageView;
      ImageView bottomPlayLandScapeImageView = ViewFinder.find(rootView, id);
      if (bottomPlayLandScapeImageView == null) {
        break missingId;
      }

      id = R.id.brightnessProgressView;
      BrightnessProgressView brightnessProgressView = ViewFinder.find(rootView, id);
      if (brightnessProgressView == null) {
        break missingId;
      }

      id = R.id.changeBrightnessView;
      MoveOffsetView changeBrightnessView = ViewFinder.find(rootView, id);
      if (changeBrightnessView == null) {
        break missingId;
      }

      id = R.id.changeProgressView;
      MoveOffsetView changeProgressView = ViewFinder.find(rootView, id);
      if (changeProgressView == null) {
        break missingId;
      }

      id = R.id.changeVolumeView;
      MoveOffsetView changeVolumeView = ViewFinder.find(rootView, id);
      if (changeVolumeView == null) {
        break missingId;
      }

      id = R.id.errorReportHorizontalTextView;
      TextView errorReportHorizontalTextView = ViewFinder.find(rootView, id);
      if (errorReportHorizontalTextView == null) {
        break missingId;
      }

      id = R.id.errorReportTextView;
      TextView errorReportTextView = ViewFinder.find(rootView, id);
      if (errorReportTextView == null) {
        break missingId;
      }

      id = R.id.fullScreenImageView;
      ImageView fullScreenImageView = ViewFinder.find(rootView, id);
      if (fullScreenImageView == null) {
        break missingId;
      }

      id = R.id.hintTextView;
      TextView hintTextView = ViewFinder.find(rootView, id);
      if (hintTextView == null) {
        break missingId;
      }

      id = R.id.landScapeSeekBar;
      AppCompatSeekBar landScapeSeekBar = ViewFinder.find(rootView, id);
      if (landScapeSeekBar == null) {
        break missingId;
      }

      id = R.id.lockImageView;
      ImageView lockImageView = ViewFinder.find(rootView, id);
      if (lockImageView == null) {
        break missingId;
      }

      id = R.id.movesLinearLayoutCompat;
      LinearLayoutCompat movesLinearLayoutCompat = ViewFinder.find(rootView, id);
      if (movesLinearLayoutCompat == null) {
        break missingId;
      }

      id = R.id.playerView;
      // Every lookup is required, including this player view, so a layout variant that lacks any
      // one of these ids cannot be bound at all.
      BJYPlayerView playerView = ViewFinder.find(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.pptContainerFrameLayout;
      FrameLayout pptContainerFrameLayout = ViewFinder.find(rootView, id);
      if (pptContainerFrameLayout == null) {
        break missingId;
      }

      id = R.id.pptViewContainerFrameLayout;
      FrameLayout pptViewContainerFrameLayout = ViewFinder.find(rootView, id);
      if (pptViewContainerFrameLayout == null) {
        break missingId;
      }

      id = R.id.returnImageView;
      ImageView returnImageView = ViewFinder.find(rootView, id);
      if (returnImageView == null) {
        break missingId;
      }

      id = R.id.seekBar;
      AppCompatSeekBar seekBar = ViewFinder.find(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.seekTimeTextView;
      TextView seekTimeTextView = ViewFinder.find(rootView, id);
      if (seekTimeTextView == null) {
        break missingId;
      }

      id = R.id.speedLandScapeRecyclerView;
      RecyclerView speedLandScapeRecyclerView = ViewFinder.find(rootView, id);
      if (speedLandScapeRecyclerView == null) {
        break missingId;
      }

      id = R.id.speedLandScapeTextView;
      TextView speedLandScapeTextView = ViewFinder.find(rootView, id);
      if (speedLandScapeTextView == null) {
        break missingId;
      }

      id = R.id.speedRecyclerView;
      RecyclerView speedRecyclerView = ViewFinder.find(rootView, id);
      if (speedRecyclerView == null) {
        break missingId;
      }

      id = R.id.speedTextView;
      TextView speedTextView = ViewFinder.find(rootView, id);
      if (speedTextView == null) {
        break missingId;
      }

      id = R.id.teacherAvatarImageView;
      ImageView teacherAvatarImageView = ViewFinder.find(rootView, id);
      if (teacherAvatarImageView == null) {
        break missingId;
      }

      id = R.id.teacherInfoConstraintLayout;
      ConstraintLayout teacherInfoConstraintLayout = ViewFinder.find(rootView, id);
      if (teacherInfoConstraintLayout == null) {
        break missingId;
      }

      id = R.id.teacherNameLinearLayout;
      LinearLayout teacherNameLinearLayout = ViewFinder.find(rootView, id);
      if (teacherNameLinearLayout == null) {
        break missingId;
      }

      id = R.id.teacherNameTextView;
      TextView teacherNameTextView = ViewFinder.find(rootView, id);
      if (teacherNameTextView == null) {
        break missingId;
      }

      id = R.id.topConstraintLayout;
      ConstraintLayout topConstraintLayout = ViewFinder.find(rootView, id);
      if (topConstraintLayout == null) {
        break missingId;
      }

      // The MarqueeView from the marquee library gets the same null check as the platform views;
      // bind treats library views and platform views alike.
      id = R.id.userIdMarqueeTextView;
      MarqueeView userIdMarqueeTextView = ViewFinder.find(rootView, id);
      if (userIdMarqueeTextView == null) {
        break missingId;
      }

      id = R.id.videoDurationTimeLandScapeTextView;
      TextView videoDurationTimeLandScapeTextView = ViewFinder.find(rootView, id);
      if (videoDurationTimeLandScapeTextView == null) {
        break missingId;
      }

      id = R.id.videoPlayTimeLandScapeTextView;
      TextView videoPlayTimeLandScapeTextView = ViewFinder.find(rootView, id);
      if (videoPlayTimeLandScapeTextView == null) {
        break missingId;
      }

      id = R.id.videoPlayTimeTextView;
      TextView videoPlayTimeTextView = ViewFinder.find(rootView, id);
      if (videoPlayTimeTextView == null) {
        break missingId;
      }

      id = R.id.videoProgressView;
      VideoProgressView videoProgressView = ViewFinder.find(rootView, id);
      if (videoProgressView == null) {
        break missingId;
      }

      // This is the last lookup: once it passes, every local holds a non-null view and control
      // reaches the return below.
      id = R.id.volumeProgressView;
      VolumeProgressView volumeProgressView = ViewFinder.find(rootView, id);
      if (volumeProgressView == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a root that is not a
      // ConstraintLayout fails here with ClassCastException rather than with the missing-id
      // message.
      return new BjyVideoPlayerViewBinding((ConstraintLayout) rootView, authTextView,
          bottomConstraintLayout, bottomLandScapeConstraintLayout, bottomPlayImageView,
          bottomPlayLandScapeImageView, brightnessProgressView, changeBrightnessView,
          changeProgressView, changeVolumeView, errorReportHorizontalTextView, errorReportTextView,
          fullScreenImageView, hintTextView, landScapeSeekBar, lockImageView, movesLinearLayoutCompat,
          playerView, pptContainerFrameLayout, pptViewContainerFrameLayout, returnImageView, seekBar,
          seekTimeTextView, speedLandScapeRecyclerView, speedLandScapeTextView, speedRecyclerView,
          speedTextView, teacherAvatarImageView, teacherInfoConstraintLayout, teacherNameLinearLayout,
          teacherNameTextView, topConstraintLayout, userIdMarqueeTextView,
          videoDurationTimeLandScapeTextView, videoPlayTimeLandScapeTextView, videoPlayTimeTextView,
          videoProgressView, volumeProgressView);
    }
    // This line runs only after a break. getResourceName turns the numeric id into its full
    // resource name, so the message ends in the form package:id/entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: a caller gets either a complete binding or this
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
