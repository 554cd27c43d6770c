/*
 * Maps the thirteen required views of fragment_listen_detail_intensive_write_paper, under a
 * ConstraintLayout root, onto typed fields. inflate creates the tree and calls bind with its root.
 * bind looks up each child by ID in a fixed order and returns a fully populated binding, or throws
 * a NullPointerException naming the first ID not found. Because bind casts the root and every
 * child, the layout's classes must match the field types, or a ClassCastException is thrown.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentListenDetailIntensiveWritePaperBinding implements ViewBinding {
  /**
   * This is the root view given to bind, cast to ConstraintLayout, and getRoot returns this same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat autoPlayNextSwitch;

  @NonNull
  public final TextView autoPlayNextTextView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final LinearLayoutCompat operateLinearLayout;

  @NonNull
  public final TextView originalTextView;

  @NonNull
  public final ImageView playImageView;

  @NonNull
  public final ImageView playLastImageView;

  @NonNull
  public final ImageView playNextImageView;

  @NonNull
  public final TextView repeatTextView;

  /**
   * The field is declared as NestedScrollView, so the view with this ID must be a NestedScrollView
   * or a subclass; the lookup in bind casts to that class.
   */
  @NonNull
  public final NestedScrollView scoreTextView;

  @NonNull
  public final TextView spaceTextView;

  @NonNull
  public final TextView speedTextView;

  @NonNull
  public final TextView stopPracticeTextView;

  /**
   * Only bind calls this, and only after all thirteen lookups have returned non-null views.
   */
  private FragmentListenDetailIntensiveWritePaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat autoPlayNextSwitch, @NonNull TextView autoPlayNextTextView,
      @NonNull TextView contentTextView, @NonNull LinearLayoutCompat operateLinearLayout,
      @NonNull TextView originalTextView, @NonNull ImageView playImageView,
      @NonNull ImageView playLastImageView, @NonNull ImageView playNextImageView,
      @NonNull TextView repeatTextView, @NonNull NestedScrollView scoreTextView,
      @NonNull TextView spaceTextView, @NonNull TextView speedTextView,
      @NonNull TextView stopPracticeTextView) {
    this.rootView = rootView;
    this.autoPlayNextSwitch = autoPlayNextSwitch;
    this.autoPlayNextTextView = autoPlayNextTextView;
    this.contentTextView = contentTextView;
    this.operateLinearLayout = operateLinearLayout;
    this.originalTextView = originalTextView;
    this.playImageView = playImageView;
    this.playLastImageView = playLastImageView;
    this.playNextImageView = playNextImageView;
    this.repeatTextView = repeatTextView;
    this.scoreTextView = scoreTextView;
    this.spaceTextView = spaceTextView;
    this.speedTextView = speedTextView;
    this.stopPracticeTextView = stopPracticeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListenDetailIntensiveWritePaperBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListenDetailIntensiveWritePaperBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so root is the layout root and not the parent.
    // Attaching happens separately below, and the parent still provides the layout params.
    View root = inflater.inflate(R.layout.fragment_listen_detail_intensive_write_paper, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListenDetailIntensiveWritePaperBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // Checks run top to bottom and stop at the first null. For example, if contentTextView and
    // stopPracticeTextView were both absent, only contentTextView would be reported.
    missingId: {
      id = R.id.autoPlayNextSwitch;
      // The search covers all descendants of rootView. The generic return is cast to SwitchCompat
      // on assignment, so a view of another class with this ID throws rather than counting as
      // missing.
      SwitchCompat autoPlayNextSwitch = ViewBindings.findChildViewById(rootView, id);
      if (autoPlayNextSwitch == null) {
        break missingId;
      }

      id = R.id.autoPlayNextTextView;
      TextView autoPlayNextTextView = ViewBindings.findChildViewById(rootView, id);
      if (autoPlayNextTextView == null) {
        break missingId;
      }

      id = R.id.contentTextView;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.operateLinearLayout;
      LinearLayoutCompat operateLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (operateLinearLayout == null) {
        break missingId;
      }

      id = R.id.originalTextView;
      TextView originalTextView = ViewBindings.findChildViewById(rootView, id);
      if (originalTextView == null) {
        break missingId;
      }

      // R.id.playImageView is one constant shared with other bindings. The search is limited to
      // this rootView, so it can only return this layout's view.
      id = R.id.playImageView;
      ImageView playImageView = ViewBindings.findChildViewById(rootView, id);
      if (playImageView == null) {
        break missingId;
      }

      id = R.id.playLastImageView;
      ImageView playLastImageView = ViewBindings.findChildViewById(rootView, id);
      if (playLastImageView == null) {
        break missingId;
      }

      id = R.id.playNextImageView;
      ImageView playNextImageView = ViewBindings.findChildViewById(rootView, id);
      if (playNextImageView == null) {
        break missingId;
      }

      id = R.id.repeatTextView;
      TextView repeatTextView = ViewBindings.findChildViewById(rootView, id);
      if (repeatTextView == null) {
        break missingId;
      }

      id = R.id.scoreTextView;
      NestedScrollView scoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (scoreTextView == null) {
        break missingId;
      }

      id = R.id.spaceTextView;
      TextView spaceTextView = ViewBindings.findChildViewById(rootView, id);
      if (spaceTextView == null) {
        break missingId;
      }

      id = R.id.speedTextView;
      TextView speedTextView = ViewBindings.findChildViewById(rootView, id);
      if (speedTextView == null) {
        break missingId;
      }

      id = R.id.stopPracticeTextView;
      TextView stopPracticeTextView = ViewBindings.findChildViewById(rootView, id);
      if (stopPracticeTextView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, even though every
      // child was found.
      return new FragmentListenDetailIntensiveWritePaperBinding((ConstraintLayout) rootView,
          autoPlayNextSwitch, autoPlayNextTextView, contentTextView, operateLinearLayout,
          originalTextView, playImageView, playLastImageView, playNextImageView, repeatTextView,
          scoreTextView, spaceTextView, speedTextView, stopPracticeTextView);
    }
    // Reached only after a break. The numeric ID is turned into its resource name so the message
    // says which view is absent; an ID with no name throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
