/*
 * Connects the fragment_listen_detail_bottom_operate layout to typed view references. inflate
 * builds the view tree from that layout and passes its root to bind. bind looks up every required
 * child by ID and either returns a binding holding all of them or throws, naming the first ID it
 * could not find. The root must be a FrameLayout and each child must match its field's class,
 * because bind casts both. Callers keep the returned instance and reach the views through its
 * public final fields and getRoot.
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
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;
import com.lihang.ShadowLayout;

import androidx.viewbinding.ViewBindings;

public final class FragmentListenDetailBottomOperateBinding implements ViewBinding {
  /**
   * This is the same object that bind received, cast to FrameLayout; getRoot returns this instance
   * itself rather than doing a new lookup.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView answerFixTextView;

  @NonNull
  public final TextView answerNumberTextView;

  @NonNull
  public final ShadowLayout bottomShadowLayout;

  @NonNull
  public final TextView hiddenSpendTimeTextView;

  @NonNull
  public final ImageView playImageView;

  @NonNull
  public final TextView playTimeTextView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView showSpendTimeTextView;

  @NonNull
  public final TextView speedTextView;

  @NonNull
  public final TextView spendTimeFixTextView;

  @NonNull
  public final FrameLayout spendTimeFrameLayout;

  @NonNull
  public final TextView submitTextView;

  /**
   * The constructor is private, so bind is the only way to build an instance. bind calls it only
   * after every lookup returned non-null, which keeps every field non-null.
   */
  private FragmentListenDetailBottomOperateBinding(@NonNull FrameLayout rootView,
      @NonNull TextView answerFixTextView, @NonNull TextView answerNumberTextView,
      @NonNull ShadowLayout bottomShadowLayout, @NonNull TextView hiddenSpendTimeTextView,
      @NonNull ImageView playImageView, @NonNull TextView playTimeTextView,
      @NonNull SeekBar seekBar, @NonNull TextView showSpendTimeTextView,
      @NonNull TextView speedTextView, @NonNull TextView spendTimeFixTextView,
      @NonNull FrameLayout spendTimeFrameLayout, @NonNull TextView submitTextView) {
    this.rootView = rootView;
    this.answerFixTextView = answerFixTextView;
    this.answerNumberTextView = answerNumberTextView;
    this.bottomShadowLayout = bottomShadowLayout;
    this.hiddenSpendTimeTextView = hiddenSpendTimeTextView;
    this.playImageView = playImageView;
    this.playTimeTextView = playTimeTextView;
    this.seekBar = seekBar;
    this.showSpendTimeTextView = showSpendTimeTextView;
    this.speedTextView = speedTextView;
    this.spendTimeFixTextView = spendTimeFixTextView;
    this.spendTimeFrameLayout = spendTimeFrameLayout;
    this.submitTextView = submitTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching, so the root gets no layout params derived from a
   * parent.
   */
  @NonNull
  public static FragmentListenDetailBottomOperateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListenDetailBottomOperateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching is done below through addView. That way
    // root is always the layout's own root view, which bind needs, whereas LayoutInflater returns
    // the parent when it attaches. Passing parent still lets the root's layout params be built
    // from it.
    View root = inflater.inflate(R.layout.fragment_listen_detail_bottom_operate, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListenDetailBottomOperateBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // Lookups run in the fixed order below and stop at the first null, so a layout that lacks
    // several of these views reports only the earliest one.
    missingId: {
      id = R.id.answerFixTextView;
      // findChildViewById searches the descendants of rootView. Its result is cast to the
      // variable's declared class, so a view with this ID but a different class ends in a
      // ClassCastException rather than a null.
      TextView answerFixTextView = ViewBindings.findChildViewById(rootView, id);
      if (answerFixTextView == null) {
        break missingId;
      }

      id = R.id.answerNumberTextView;
      TextView answerNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (answerNumberTextView == null) {
        break missingId;
      }

      id = R.id.bottomShadowLayout;
      ShadowLayout bottomShadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomShadowLayout == null) {
        break missingId;
      }

      id = R.id.hiddenSpendTimeTextView;
      TextView hiddenSpendTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (hiddenSpendTimeTextView == null) {
        break missingId;
      }

      id = R.id.playImageView;
      ImageView playImageView = ViewBindings.findChildViewById(rootView, id);
      if (playImageView == null) {
        break missingId;
      }

      id = R.id.playTimeTextView;
      TextView playTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (playTimeTextView == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.showSpendTimeTextView;
      TextView showSpendTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (showSpendTimeTextView == null) {
        break missingId;
      }

      id = R.id.speedTextView;
      TextView speedTextView = ViewBindings.findChildViewById(rootView, id);
      if (speedTextView == null) {
        break missingId;
      }

      id = R.id.spendTimeFixTextView;
      TextView spendTimeFixTextView = ViewBindings.findChildViewById(rootView, id);
      if (spendTimeFixTextView == null) {
        break missingId;
      }

      id = R.id.spendTimeFrameLayout;
      FrameLayout spendTimeFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (spendTimeFrameLayout == null) {
        break missingId;
      }

      id = R.id.submitTextView;
      TextView submitTextView = ViewBindings.findChildViewById(rootView, id);
      if (submitTextView == null) {
        break missingId;
      }

      // rootView itself must be a FrameLayout; any other root class throws ClassCastException
      // here, even after all the children were found.
      return new FragmentListenDetailBottomOperateBinding((FrameLayout) rootView, answerFixTextView,
          answerNumberTextView, bottomShadowLayout, hiddenSpendTimeTextView, playImageView,
          playTimeTextView, seekBar, showSpendTimeTextView, speedTextView, spendTimeFixTextView,
          spendTimeFrameLayout, submitTextView);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form for the message, and throws Resources.NotFoundException if the ID has
    // no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
