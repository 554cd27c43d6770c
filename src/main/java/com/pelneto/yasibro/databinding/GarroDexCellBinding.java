/*
 * Binds the ai_detail_cell layout: a ConstraintLayout root with thirteen required child views,
 * among them TextViews for position, question, hints, scores and a buy action, ImageViews for
 * record, score playback and standard voice, two FrameLayout containers and a nested
 * ConstraintLayout. The inflate overloads inflate without attaching, optionally add the root to
 * parent, and call bind. bind resolves every child by id in a fixed sequence, casting each to its
 * field type. It throws a NullPointerException naming the first id that has no view. The resulting
 * holder is immutable and keeps no state beyond these references.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

/**
 * AI Detail
 */
public final class GarroDexCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested inside the root, distinct from rootView; it is found by id like the
   * other children rather than taken from getRoot.
   */
  @NonNull
  public final ConstraintLayout bottomConstraintLayout;

  @NonNull
  public final TextView playHintTextView;

  @NonNull
  public final TextView positionTextView;

  @NonNull
  public final TextView questionTextView;

  @NonNull
  public final TextView recordHintTextView;

  @NonNull
  public final ImageView recordImageView;

  /**
   * Typed as FrameLayout, so callers can add or remove child views in it at run time through
   * ViewGroup methods.
   */
  @NonNull
  public final FrameLayout scoreContainerFrameLayout;

  @NonNull
  public final ImageView scorePlayImageView;

  @NonNull
  public final TextView scoreTextView;

  @NonNull
  public final ImageView standardVoiceImageView;

  @NonNull
  public final TextView topBestScoreTextView;

  /**
   * Declared and cast as TextView, so a Button or any other TextView subclass in the layout passes
   * binding, but only TextView methods are reachable without a further cast.
   */
  @NonNull
  public final TextView buyButton;

  /**
   * Second FrameLayout container; bind looks it up last, so it is reported as missing only when
   * every other child was found.
   */
  @NonNull
  public final FrameLayout audioContainerFrameLayout;

  /**
   * Takes the root plus thirteen children. Several adjacent parameters share a type (many
   * TextViews, three ImageViews, two FrameLayouts), so a swapped argument would compile, and bind
   * is the only caller that must keep the order.
   */
  private GarroDexCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomConstraintLayout, @NonNull TextView playHintTextView,
      @NonNull TextView positionTextView, @NonNull TextView questionTextView,
      @NonNull TextView recordHintTextView, @NonNull ImageView recordImageView,
      @NonNull FrameLayout scoreContainerFrameLayout, @NonNull ImageView scorePlayImageView,
      @NonNull TextView scoreTextView, @NonNull ImageView standardVoiceImageView,
      @NonNull TextView topBestScoreTextView, @NonNull TextView buyButton, @NonNull FrameLayout audioContainerFrameLayout) {
    this.rootView = rootView;
    this.bottomConstraintLayout = bottomConstraintLayout;
    this.playHintTextView = playHintTextView;
    this.positionTextView = positionTextView;
    this.questionTextView = questionTextView;
    this.recordHintTextView = recordHintTextView;
    this.recordImageView = recordImageView;
    this.scoreContainerFrameLayout = scoreContainerFrameLayout;
    this.scorePlayImageView = scorePlayImageView;
    this.scoreTextView = scoreTextView;
    this.standardVoiceImageView = standardVoiceImageView;
    this.topBestScoreTextView = topBestScoreTextView;
    this.buyButton = buyButton;
    this.audioContainerFrameLayout = audioContainerFrameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GarroDexCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GarroDexCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The class name and the layout differ: the resource inflated here is ai_detail_cell, and bind
    // expects that layout's ids.
    View root = inflater.inflate(R.layout.ai_detail_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GarroDexCellBinding bind(@NonNull View rootView) {
    int id;
    // Thirteen lookups run in declaration-like order, bottomConstraintLayout first and
    // audioContainerFrameLayout last. id holds whichever one was in progress when a break fires.
    // For example, a layout without scoreTextView reports that id, and standardVoiceImageView and
    // the later views are not searched.
    missingId: {
      id = R.id.bottomConstraintLayout;
      // The cast means the view under bottomConstraintLayout must be a ConstraintLayout; a
      // different ViewGroup there throws ClassCastException instead of the missing-id
      // NullPointerException.
      ConstraintLayout bottomConstraintLayout =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomConstraintLayout == null) {
        break missingId;
      }

      id = R.id.play_hint_text_view;
      TextView playHintTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (playHintTextView == null) {
        break missingId;
      }

      id = R.id.positionTextView;
      TextView positionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (positionTextView == null) {
        break missingId;
      }

      id = R.id.questionTextView;
      TextView questionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (questionTextView == null) {
        break missingId;
      }

      id = R.id.record_hint_text_view;
      TextView recordHintTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recordHintTextView == null) {
        break missingId;
      }

      id = R.id.recordImageView;
      ImageView recordImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (recordImageView == null) {
        break missingId;
      }

      id = R.id.score_container_frame_layout;
      // Casting to FrameLayout also accepts its subclasses, so a layout may use a FrameLayout
      // subtype under this id without breaking binding.
      FrameLayout scoreContainerFrameLayout =
          (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (scoreContainerFrameLayout == null) {
        break missingId;
      }

      id = R.id.scorePlayImageView;
      ImageView scorePlayImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (scorePlayImageView == null) {
        break missingId;
      }

      id = R.id.scoreTextView;
      TextView scoreTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scoreTextView == null) {
        break missingId;
      }

      id = R.id.standardVoiceImageView;
      ImageView standardVoiceImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (standardVoiceImageView == null) {
        break missingId;
      }

      id = R.id.topBestScoreTextView;
      TextView topBestScoreTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topBestScoreTextView == null) {
        break missingId;
      }

      id = R.id.buyButton;
      TextView buyButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.audioContainerFrameLayout;
      FrameLayout audioContainerFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (audioContainerFrameLayout == null) {
        break missingId;
      }

      // Arguments mirror the constructor order exactly; the fourteen values include seven
      // TextViews, so only the order, not the compiler, keeps each field bound to the right view.
      return new GarroDexCellBinding((ConstraintLayout) rootView, bottomConstraintLayout,
          playHintTextView, positionTextView, questionTextView, recordHintTextView, recordImageView,
          scoreContainerFrameLayout, scorePlayImageView, scoreTextView, standardVoiceImageView,
          topBestScoreTextView, buyButton, audioContainerFrameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
