/*
 * Gives typed access to the fourteen required views of
 * fragment_listen_detail_intensive_bottom_operate, which sits under a FrameLayout root. Callers
 * use inflate to create the tree, or pass an already inflated root to bind. bind resolves each ID
 * in turn and either returns a binding whose fields are all non-null or throws with the name of
 * the first ID it did not find. The root and each view are cast to the field classes, so a class
 * mismatch in the layout fails in bind, not later.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;
import com.google.android.flexbox.FlexboxLayout;

import androidx.viewbinding.ViewBindings;

public final class FragmentListenDetailIntensiveBottomOperateBinding implements ViewBinding {
  /**
   * This is the root passed to bind, cast to FrameLayout, and the object that getRoot returns.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout bottomConstraintLayout;

  @NonNull
  public final ImageView operateImageView;

  /**
   * The field's type is FlexboxLayout, so the view with this ID must be a FlexboxLayout or a
   * subclass of it; the lookup in bind casts to that class.
   */
  @NonNull
  public final FlexboxLayout operateTopConstraintLayout;

  @NonNull
  public final LinearLayoutCompat operateTopLinearLayout;

  @NonNull
  public final TextView originalTextView;

  @NonNull
  public final ImageView playImageView;

  @NonNull
  public final ImageView playLastImageView;

  @NonNull
  public final ImageView playNextImageView;

  @NonNull
  public final TextView playTypeTextView;

  @NonNull
  public final TextView repeatTextView;

  /**
   * R.id.seekBar is a single app-wide constant. The lookup is scoped to this binding's rootView,
   * so it finds only this layout's view with that ID.
   */
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView spaceTextView;

  @NonNull
  public final TextView speedTextView;

  @NonNull
  public final TextView timeTextView;

  /**
   * Private, so instances come only from bind, which calls it after all fourteen lookups have
   * succeeded.
   */
  private FragmentListenDetailIntensiveBottomOperateBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout bottomConstraintLayout, @NonNull ImageView operateImageView,
      @NonNull FlexboxLayout operateTopConstraintLayout,
      @NonNull LinearLayoutCompat operateTopLinearLayout, @NonNull TextView originalTextView,
      @NonNull ImageView playImageView, @NonNull ImageView playLastImageView,
      @NonNull ImageView playNextImageView, @NonNull TextView playTypeTextView,
      @NonNull TextView repeatTextView, @NonNull SeekBar seekBar, @NonNull TextView spaceTextView,
      @NonNull TextView speedTextView, @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.bottomConstraintLayout = bottomConstraintLayout;
    this.operateImageView = operateImageView;
    this.operateTopConstraintLayout = operateTopConstraintLayout;
    this.operateTopLinearLayout = operateTopLinearLayout;
    this.originalTextView = originalTextView;
    this.playImageView = playImageView;
    this.playLastImageView = playLastImageView;
    this.playNextImageView = playNextImageView;
    this.playTypeTextView = playTypeTextView;
    this.repeatTextView = repeatTextView;
    this.seekBar = seekBar;
    this.spaceTextView = spaceTextView;
    this.speedTextView = speedTextView;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListenDetailIntensiveBottomOperateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListenDetailIntensiveBottomOperateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. Attaching is done below, so root stays the inflated
    // layout root that bind expects, rather than the parent that an attaching inflate would
    // return.
    View root = inflater.inflate(R.layout.fragment_listen_detail_intensive_bottom_operate, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListenDetailIntensiveBottomOperateBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // The order of the steps below decides which ID appears in the error when more than one view
    // is absent. Only the first null is reported, because the block is left at that point.
    missingId: {
      id = R.id.bottomConstraintLayout;
      ConstraintLayout bottomConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomConstraintLayout == null) {
        break missingId;
      }

      id = R.id.operateImageView;
      ImageView operateImageView = ViewBindings.findChildViewById(rootView, id);
      if (operateImageView == null) {
        break missingId;
      }

      id = R.id.operateTopConstraintLayout;
      // The generic result of findChildViewById is cast on assignment. A view with this ID but
      // another class therefore throws ClassCastException instead of being treated as missing.
      FlexboxLayout operateTopConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (operateTopConstraintLayout == null) {
        break missingId;
      }

      id = R.id.operateTopLinearLayout;
      LinearLayoutCompat operateTopLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (operateTopLinearLayout == null) {
        break missingId;
      }

      id = R.id.originalTextView;
      TextView originalTextView = ViewBindings.findChildViewById(rootView, id);
      if (originalTextView == null) {
        break missingId;
      }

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

      id = R.id.playTypeTextView;
      TextView playTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (playTypeTextView == null) {
        break missingId;
      }

      id = R.id.repeatTextView;
      TextView repeatTextView = ViewBindings.findChildViewById(rootView, id);
      if (repeatTextView == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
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

      id = R.id.timeTextView;
      // The explicit cast has the same effect as the implicit casts in the other lookups; a null
      // passes the cast unchanged and is caught by the check below.
      TextView timeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      // The root itself must be a FrameLayout, or this cast throws ClassCastException after all
      // the child lookups have passed.
      return new FragmentListenDetailIntensiveBottomOperateBinding((FrameLayout) rootView,
          bottomConstraintLayout, operateImageView, operateTopConstraintLayout,
          operateTopLinearLayout, originalTextView, playImageView, playLastImageView,
          playNextImageView, playTypeTextView, repeatTextView, seekBar, spaceTextView, speedTextView, timeTextView);
    }
    // Reached only by a break. getResourceName gives the readable name of the missing ID and
    // throws Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
