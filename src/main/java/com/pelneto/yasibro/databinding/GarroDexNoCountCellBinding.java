/*
 * Binds the ai_detail_no_count_cell layout: a ConstraintLayout root with a nested
 * ConstraintLayout, position and question TextViews, a standard-voice ImageView, a best-score
 * TextView and an audio FrameLayout. The inflate overloads build the tree and hand it to bind.
 * bind resolves the six children by id in order and wraps them in an immutable holder. Any child
 * that cannot be found stops binding with a NullPointerException naming its id. Callers using this
 * cell get no fields for the record, score or buy views, so code shared between the two cell types
 * must handle that difference.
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

import androidx.viewbinding.ViewBindings;
import android.widget.FrameLayout;

/**
 * AI Detail
 */
public final class GarroDexNoCountCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomConstraintLayout;

  @NonNull
  public final TextView positionTextView;

  @NonNull
  public final TextView questionTextView;

  @NonNull
  public final ImageView standardVoiceImageView;

  @NonNull
  public final TextView topBestScoreTextView;

  @NonNull
  public final FrameLayout audioContainerFrameLayout;

  /**
   * Six children plus the root; only bind calls it, after every lookup succeeded, so no field is
   * ever null.
   */
  private GarroDexNoCountCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomConstraintLayout, @NonNull TextView positionTextView,
      @NonNull TextView questionTextView, @NonNull ImageView standardVoiceImageView,
      @NonNull TextView topBestScoreTextView, @NonNull FrameLayout audioContainerFrameLayout) {
    this.rootView = rootView;
    this.bottomConstraintLayout = bottomConstraintLayout;
    this.positionTextView = positionTextView;
    this.questionTextView = questionTextView;
    this.standardVoiceImageView = standardVoiceImageView;
    this.topBestScoreTextView = topBestScoreTextView;
    this.audioContainerFrameLayout = audioContainerFrameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GarroDexNoCountCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GarroDexNoCountCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates ai_detail_no_count_cell without attaching, so the returned view is that layout's
    // root and parent only supplies layout params.
    View root = inflater.inflate(R.layout.ai_detail_no_count_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GarroDexNoCountCellBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the same relative order as the shared views in GarroDexCellBinding, so with
    // the same missing view both bindings report the same id.
    missingId: {
      id = R.id.bottomConstraintLayout;
      ConstraintLayout bottomConstraintLayout =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomConstraintLayout == null) {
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

      id = R.id.audioContainerFrameLayout;
      // audioContainerFrameLayout is checked last; a layout missing only this view still fails the
      // whole bind, and no partial holder is returned.
      FrameLayout audioContainerFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (audioContainerFrameLayout == null) {
        break missingId;
      }

      // Uses the same ids as GarroDexCellBinding for these five views, without the play, record
      // and score views. Argument order must match the constructor, since four of the five are
      // TextView or ConstraintLayout pairs that would compile if swapped.
      return new GarroDexNoCountCellBinding((ConstraintLayout) rootView, bottomConstraintLayout,
          positionTextView, questionTextView, standardVoiceImageView, topBestScoreTextView, audioContainerFrameLayout);
    }
    // getResourceName expands the stored int id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
