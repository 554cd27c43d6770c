/*
 * Collects the controls of the listen_detail_listen_audio_cell layout: an inner LinearLayout,
 * duration and number TextViews, a play ImageView and a SeekBar, all under a LinearLayout root.
 * inflate loads the layout and calls bind. bind looks up the five children by id in a fixed order
 * and returns them in one object, or throws naming the first one that is absent. Callers keep the
 * binding and reach the views through its public final fields.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ListenDetailListenAudioCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a nested LinearLayout, distinct from the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout backLinearLayout;

  @NonNull
  public final TextView durationTextView;

  @NonNull
  public final TextView numberTextView;

  @NonNull
  public final ImageView playImageView;

  @NonNull
  public final SeekBar seekBar;

  private ListenDetailListenAudioCellBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout backLinearLayout, @NonNull TextView durationTextView,
      @NonNull TextView numberTextView, @NonNull ImageView playImageView,
      @NonNull SeekBar seekBar) {
    this.rootView = rootView;
    this.backLinearLayout = backLinearLayout;
    this.durationTextView = durationTextView;
    this.numberTextView = numberTextView;
    this.playImageView = playImageView;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListenDetailListenAudioCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListenDetailListenAudioCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding afterward gives the same parent-derived layout
    // params whether or not the root is attached.
    View root = inflater.inflate(R.layout.listen_detail_listen_audio_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListenDetailListenAudioCellBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn and reports the first one missing.
    int id;
    missingId: {
      id = R.id.backLinearLayout;
      // Each lookup casts to the declared widget type, so an id placed on a view of another class
      // throws ClassCastException here instead of giving a null result.
      LinearLayout backLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (backLinearLayout == null) {
        break missingId;
      }

      id = R.id.durationTextView;
      TextView durationTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (durationTextView == null) {
        break missingId;
      }

      id = R.id.numberTextView;
      TextView numberTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (numberTextView == null) {
        break missingId;
      }

      id = R.id.playImageView;
      ImageView playImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playImageView == null) {
        break missingId;
      }

      // seekBar is checked last, so it is reported missing only after the other four views are
      // found.
      id = R.id.seekBar;
      SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      return new ListenDetailListenAudioCellBinding((LinearLayout) rootView, backLinearLayout,
          durationTextView, numberTextView, playImageView, seekBar);
    }
    // id is assigned before every lookup, so it always holds the failing one when control arrives
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
