/*
 * Binds the normal_video_player_view layout to 49 typed child references plus its ConstraintLayout
 * root. inflate builds the tree and passes its root to bind. bind looks up each id in a fixed
 * order, casts the result to the field's type and stops at the first id not found. Only a complete
 * lookup produces an instance. A missing view raises a NullPointerException naming that id, and a
 * view of the wrong class raises ClassCastException at its cast. The binding only holds
 * references; it sets no listeners, adapters or values on any view.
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

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.modules.lesson.live.views.BrightnessProgressView;
import com.pelneto.yasibro.modules.lesson.live.views.MoveOffsetView;
import com.pelneto.yasibro.modules.lesson.live.views.VideoProgressView;
import com.pelneto.yasibro.modules.lesson.live.views.VolumeProgressView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.marquee.dingrui.marqueeviewlib.MarqueeView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class NormalVideoPlayerViewBinding implements ViewBinding {
  /**
   * Every public field is final and set once by the private constructor. bind calls that
   * constructor only after every lookup returned non-null, so no field of a constructed binding is
   * ever null.
   */
  public final TextView authTextView;

  /**
   * Typed LinearLayoutCompat, as is bottomLandScapeConstraintLayout below. The cast in bind
   * requires that class or a subclass under this id, whatever the name says.
   */
  public final LinearLayoutCompat bottomConstraintLayout;

  public final LinearLayoutCompat bottomLandScapeConstraintLayout;

  public final ImageView bottomPlayImageView;

  public final ImageView bottomPlayLandScapeImageView;

  public final BrightnessProgressView brightnessProgressView;

  /**
   * changeBrightnessView, changeProgressView and changeVolumeView share the MoveOffsetView type.
   * Each is found by its own id, so the casts would not notice if the layout swapped those ids
   * between them.
   */
  public final MoveOffsetView changeBrightnessView;

  public final MoveOffsetView changeProgressView;

  public final MoveOffsetView changeVolumeView;

  public final TextView errorReportHorizontalTextView;

  public final TextView errorReportTextView;

  public final ImageView fullScreenImageView;

  public final TextView hintTextView;

  /**
   * landScapeSeekBar and seekBar are both AppCompatSeekBar and are bound together. Code that moves
   * the playback position must update whichever one it means, since both references are live at
   * once.
   */
  public final AppCompatSeekBar landScapeSeekBar;

  public final ImageView lockImageView;

  public final LinearLayoutCompat movesLinearLayoutCompat;

  /**
   * Bound from the id player_view, the only snake_case id among this layout's lookups. Renaming
   * the field leaves the id that bind searches for unchanged.
   */
  public final StyledPlayerView playerView;

  public final FrameLayout pptContainerFrameLayout;

  public final FrameLayout pptViewContainerFrameLayout;

  public final ImageView returnImageView;

  public final AppCompatSeekBar seekBar;

  public final TextView seekTimeTextView;

  /**
   * speedLandScapeRecyclerView and speedRecyclerView are handed over with no adapter or layout
   * manager set here. The code that uses them must supply both before they show any items.
   */
  public final RecyclerView speedLandScapeRecyclerView;

  public final TextView speedLandScapeTextView;

  public final RecyclerView speedRecyclerView;

  public final TextView speedTextView;

  public final ImageView teacherAvatarImageView;

  public final ConstraintLayout teacherInfoConstraintLayout;

  /**
   * A plain LinearLayout, not LinearLayoutCompat. LinearLayoutCompat extends ViewGroup rather than
   * LinearLayout, so the two classes cannot stand in for each other under these ids.
   */
  public final LinearLayout teacherNameLinearLayout;

  public final TextView teacherNameTextView;

  public final ConstraintLayout topConstraintLayout;

  /**
   * A MarqueeView from the marquee library imported above. The cast in bind ties this id to that
   * class, so replacing it in the layout with a TextView fails at bind time.
   */
  public final MarqueeView userIdMarqueeTextView;

  public final TextView videoDurationTimeLandScapeTextView;

  public final TextView videoPlayTimeLandScapeTextView;

  public final TextView videoPlayTimeTextView;

  public final VideoProgressView videoProgressView;

  public final VolumeProgressView volumeProgressView;

  /**
   * The fields from here to progressOuterView are looked up last in bind, in this same order. A
   * missing one is reported only if every earlier id was found.
   */
  public final TextView seekBarTimeTextView;

  public final TextView landScapeTimeTextView;

  public final TextView brightnessProgressTextView;

  public final TextView brightnessPercentTextView;

  /**
   * brightnessInnerView, brightnessOuterView, innerVolumeView, volumeView, progressInnerView and
   * progressOuterView are plain Views. bind takes them without a cast, so any view class fits
   * those ids.
   */
  public final View brightnessInnerView;

  public final View brightnessOuterView;

  public final View innerVolumeView;

  public final View volumeView;

  public final ImageView volumeImageView;

  public final TextView progressProgressTextView;

  public final View progressInnerView;

  public final View progressOuterView;

  /**
   * Typed ConstraintLayout because bind casts rootView to it. getRoot returns this same object.
   */
  private final ConstraintLayout rootView;

  /**
   * Parameters arrive in field order and are stored without checks. Since the constructor is
   * private, bind is the only path that supplies them, and it guarantees each is non-null.
   */
  private NormalVideoPlayerViewBinding(ConstraintLayout rootView, TextView authTextView,
      LinearLayoutCompat bottomConstraintLayout,
      LinearLayoutCompat bottomLandScapeConstraintLayout, ImageView bottomPlayImageView,
      ImageView bottomPlayLandScapeImageView, BrightnessProgressView brightnessProgressView,
      MoveOffsetView changeBrightnessView, MoveOffsetView changeProgressView,
      MoveOffsetView changeVolumeView, TextView errorReportHorizontalTextView,
      TextView errorReportTextView, ImageView fullScreenImageView, TextView hintTextView,
      AppCompatSeekBar landScapeSeekBar, ImageView lockImageView,
      LinearLayoutCompat movesLinearLayoutCompat, StyledPlayerView playerView,
      FrameLayout pptContainerFrameLayout, FrameLayout pptViewContainerFrameLayout,
      ImageView returnImageView, AppCompatSeekBar seekBar, TextView seekTimeTextView,
      RecyclerView speedLandScapeRecyclerView, TextView speedLandScapeTextView,
      RecyclerView speedRecyclerView, TextView speedTextView, ImageView teacherAvatarImageView,
      ConstraintLayout teacherInfoConstraintLayout, LinearLayout teacherNameLinearLayout,
      TextView teacherNameTextView, ConstraintLayout topConstraintLayout,
      MarqueeView userIdMarqueeTextView, TextView videoDurationTimeLandScapeTextView,
      TextView videoPlayTimeLandScapeTextView, TextView videoPlayTimeTextView,
      VideoProgressView videoProgressView, VolumeProgressView volumeProgressView, TextView seekBarTimeTextView, TextView landScapeTimeTextView, TextView brightnessProgressTextView, TextView brightnessPercentTextView, View brightnessInnerView, View brightnessOuterView, View innerVolumeView, View volumeView, ImageView volumeImageView, TextView progressProgressTextView, View progressInnerView, View progressOuterView) {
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
    this.seekBarTimeTextView = seekBarTimeTextView;
    this.landScapeTimeTextView = landScapeTimeTextView;
    this.brightnessProgressTextView = brightnessProgressTextView;
    this.brightnessPercentTextView = brightnessPercentTextView;
    this.brightnessInnerView = brightnessInnerView;
    this.brightnessOuterView = brightnessOuterView;
    this.innerVolumeView = innerVolumeView;
    this.volumeView = volumeView;
    this.volumeImageView = volumeImageView;
    this.progressProgressTextView = progressProgressTextView;
    this.progressInnerView = progressInnerView;
    this.progressOuterView = progressOuterView;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use that class's
   * methods without a cast.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. The root then carries no layout params from a
   * container, and the caller must add it to a hierarchy itself.
   */
  public static NormalVideoPlayerViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NormalVideoPlayerViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater from adding the view. The parent is still passed so the
    // inflater can create layout params of the parent's type from the root's layout attributes.
    View root = inflater.inflate(R.layout.normal_video_player_view, parent, false);
    // The view is added before bind runs. If bind then throws for a missing or mistyped child, the
    // incomplete view stays inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root view, for example one inflated elsewhere from this layout. It searches below
   * rootView for each id, and casts rootView itself only after all 49 children are found.
   */
  public static NormalVideoPlayerViewBinding bind(View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    // id is assigned before each lookup, so after a break it still holds the id that returned
    // null. It is declared outside the labeled block so the code after the block can read it.
    missingId: {
      // Checks run strictly in sequence. A layout missing both authTextView and seekBar reports
      // authTextView, because that check comes earlier and leaves the block first.
      id = R.id.authTextView;
      TextView authTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (authTextView == null) {
        break missingId;
      }

      id = R.id.bottomConstraintLayout;
      LinearLayoutCompat bottomConstraintLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (bottomConstraintLayout == null) {
        break missingId;
      }

      id = R.id.bottomLandScapeConstraintLayout;
      LinearLayoutCompat bottomLandScapeConstraintLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (bottomLandScapeConstraintLayout == null) {
        break missingId;
      }

      id = R.id.bottomPlayImageView;
      ImageView bottomPlayImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bottomPlayImageView == null) {
        break missingId;
      }

      id = R.id.bottomPlayLandScapeImageView;
      ImageView bottomPlayLandScapeImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bottomPlayLandScapeImageView == null) {
        break missingId;
      }

      // Cast to the custom BrightnessProgressView. A mismatched class under this id throws
      // ClassCastException here instead of returning null, so it never reaches the missing-id
      // message.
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

      id = R.id.changeProgressView;
      MoveOffsetView changeProgressView = (MoveOffsetView) ViewBindings.findChildViewById(rootView, id);
      if (changeProgressView == null) {
        break missingId;
      }

      id = R.id.changeVolumeView;
      MoveOffsetView changeVolumeView = (MoveOffsetView) ViewBindings.findChildViewById(rootView, id);
      if (changeVolumeView == null) {
        break missingId;
      }

      id = R.id.errorReportHorizontalTextView;
      TextView errorReportHorizontalTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorReportHorizontalTextView == null) {
        break missingId;
      }

      id = R.id.errorReportTextView;
      TextView errorReportTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorReportTextView == null) {
        break missingId;
      }

      id = R.id.fullScreenImageView;
      ImageView fullScreenImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fullScreenImageView == null) {
        break missingId;
      }

      id = R.id.hintTextView;
      TextView hintTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hintTextView == null) {
        break missingId;
      }

      // Requires AppCompatSeekBar or a subclass under landScapeSeekBar. The same rule applies to
      // seekBar further down.
      id = R.id.landScapeSeekBar;
      AppCompatSeekBar landScapeSeekBar = (AppCompatSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (landScapeSeekBar == null) {
        break missingId;
      }

      id = R.id.lockImageView;
      ImageView lockImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (lockImageView == null) {
        break missingId;
      }

      id = R.id.movesLinearLayoutCompat;
      LinearLayoutCompat movesLinearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (movesLinearLayoutCompat == null) {
        break missingId;
      }

      // The player view is found like any other child. Attaching a player to it is left to the
      // code that holds the binding.
      id = R.id.player_view;
      StyledPlayerView playerView = (StyledPlayerView) ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.pptContainerFrameLayout;
      FrameLayout pptContainerFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (pptContainerFrameLayout == null) {
        break missingId;
      }

      id = R.id.pptViewContainerFrameLayout;
      FrameLayout pptViewContainerFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (pptViewContainerFrameLayout == null) {
        break missingId;
      }

      id = R.id.returnImageView;
      ImageView returnImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (returnImageView == null) {
        break missingId;
      }

      id = R.id.seekBar;
      AppCompatSeekBar seekBar = (AppCompatSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.seekTimeTextView;
      TextView seekTimeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (seekTimeTextView == null) {
        break missingId;
      }

      id = R.id.speedLandScapeRecyclerView;
      RecyclerView speedLandScapeRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (speedLandScapeRecyclerView == null) {
        break missingId;
      }

      id = R.id.speedLandScapeTextView;
      TextView speedLandScapeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (speedLandScapeTextView == null) {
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

      id = R.id.teacherAvatarImageView;
      ImageView teacherAvatarImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (teacherAvatarImageView == null) {
        break missingId;
      }

      // A ConstraintLayout nested inside the ConstraintLayout root. Its own children, such as
      // teacherAvatarImageView, are still found from rootView, because the search covers every
      // level below the root.
      id = R.id.teacherInfoConstraintLayout;
      ConstraintLayout teacherInfoConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (teacherInfoConstraintLayout == null) {
        break missingId;
      }

      id = R.id.teacherNameLinearLayout;
      LinearLayout teacherNameLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (teacherNameLinearLayout == null) {
        break missingId;
      }

      id = R.id.teacherNameTextView;
      TextView teacherNameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (teacherNameTextView == null) {
        break missingId;
      }

      id = R.id.topConstraintLayout;
      ConstraintLayout topConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topConstraintLayout == null) {
        break missingId;
      }

      // If this lookup fails, every id after it, from videoDurationTimeLandScapeTextView onward,
      // is left unchecked.
      id = R.id.userIdMarqueeTextView;
      MarqueeView userIdMarqueeTextView = (MarqueeView) ViewBindings.findChildViewById(rootView, id);
      if (userIdMarqueeTextView == null) {
        break missingId;
      }

      id = R.id.videoDurationTimeLandScapeTextView;
      TextView videoDurationTimeLandScapeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (videoDurationTimeLandScapeTextView == null) {
        break missingId;
      }

      id = R.id.videoPlayTimeLandScapeTextView;
      TextView videoPlayTimeLandScapeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (videoPlayTimeLandScapeTextView == null) {
        break missingId;
      }

      id = R.id.videoPlayTimeTextView;
      TextView videoPlayTimeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (videoPlayTimeTextView == null) {
        break missingId;
      }

      id = R.id.videoProgressView;
      VideoProgressView videoProgressView = (VideoProgressView) ViewBindings.findChildViewById(rootView, id);
      if (videoProgressView == null) {
        break missingId;
      }

      id = R.id.volumeProgressView;
      VolumeProgressView volumeProgressView = (VolumeProgressView) ViewBindings.findChildViewById(rootView, id);
      if (volumeProgressView == null) {
        break missingId;
      }

      id = R.id.seekBarTimeTextView;
      TextView seekBarTimeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (seekBarTimeTextView == null) {
        break missingId;
      }

      id = R.id.landScapeTimeTextView;
      TextView landScapeTimeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (landScapeTimeTextView == null) {
        break missingId;
      }

      id = R.id.brightnessProgressTextView;
      TextView brightnessProgressTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (brightnessProgressTextView == null) {
        break missingId;
      }

      id = R.id.brightnessPercentTextView;
      TextView brightnessPercentTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (brightnessPercentTextView == null) {
        break missingId;
      }

      // The first of the plain View lookups. findChildViewById already returns View, so no cast
      // can fail here; only a null result stops binding.
      id = R.id.brightnessInnerView;
      View brightnessInnerView = ViewBindings.findChildViewById(rootView, id);
      if (brightnessInnerView == null) {
        break missingId;
      }

      id = R.id.brightnessOuterView;
      View brightnessOuterView = ViewBindings.findChildViewById(rootView, id);
      if (brightnessOuterView == null) {
        break missingId;
      }

      id = R.id.innerVolumeView;
      View innerVolumeView = ViewBindings.findChildViewById(rootView, id);
      if (innerVolumeView == null) {
        break missingId;
      }

      id = R.id.volumeView;
      View volumeView = ViewBindings.findChildViewById(rootView, id);
      if (volumeView == null) {
        break missingId;
      }

      id = R.id.volumeImageView;
      ImageView volumeImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (volumeImageView == null) {
        break missingId;
      }

      id = R.id.progressProgressTextView;
      TextView progressProgressTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (progressProgressTextView == null) {
        break missingId;
      }

      id = R.id.progressInnerView;
      View progressInnerView = ViewBindings.findChildViewById(rootView, id);
      if (progressInnerView == null) {
        break missingId;
      }

      id = R.id.progressOuterView;
      View progressOuterView = ViewBindings.findChildViewById(rootView, id);
      if (progressOuterView == null) {
        break missingId;
      }

      // Reached only when all 49 lookups succeeded. The root cast happens here, after the
      // children, so a wrong root type shows up only for an otherwise complete layout.
      return new NormalVideoPlayerViewBinding((ConstraintLayout) rootView, authTextView,
          bottomConstraintLayout, bottomLandScapeConstraintLayout, bottomPlayImageView,
          bottomPlayLandScapeImageView, brightnessProgressView, changeBrightnessView,
          changeProgressView, changeVolumeView, errorReportHorizontalTextView, errorReportTextView,
          fullScreenImageView, hintTextView, landScapeSeekBar, lockImageView,
          movesLinearLayoutCompat, playerView, pptContainerFrameLayout, pptViewContainerFrameLayout,
          returnImageView, seekBar, seekTimeTextView, speedLandScapeRecyclerView,
          speedLandScapeTextView, speedRecyclerView, speedTextView, teacherAvatarImageView,
          teacherInfoConstraintLayout, teacherNameLinearLayout, teacherNameTextView,
          topConstraintLayout, userIdMarqueeTextView, videoDurationTimeLandScapeTextView,
          videoPlayTimeLandScapeTextView, videoPlayTimeTextView, videoProgressView,
          volumeProgressView, seekBarTimeTextView, landScapeTimeTextView, brightnessProgressTextView, brightnessPercentTextView, brightnessInnerView, brightnessOuterView, innerVolumeView, volumeView, volumeImageView, progressProgressTextView, progressInnerView, progressOuterView);
    }
    // getResourceName turns the int id into a package:id/entry string. A missing player view, for
    // example, gives a message ending in id/player_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
