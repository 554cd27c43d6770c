/*
 * Binds the activity_twelve_day_detail layout to its ConstraintLayout root and seven typed child
 * views. Both inflate overloads end in bind, which looks up each child by R.id in a fixed order.
 * bind builds the binding only when every lookup succeeds; otherwise it throws, naming the first
 * absent ID.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;

import androidx.viewbinding.ViewBindings;

public final class ActivityTwelveDayDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseNavigationView baseNavigationView;

  /**
   * A nested ConstraintLayout found by its own ID. It is separate from the root returned by
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout bottomConstraintLayout;

  @NonNull
  public final ImageView picImageView;

  @NonNull
  public final ImageView playImageView;

  @NonNull
  public final TextView playTimeTextView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView speedTextView;

  /**
   * Only bind calls this constructor, and only after checking all seven views, so none of these
   * fields is null.
   */
  private ActivityTwelveDayDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseNavigationView baseNavigationView,
      @NonNull ConstraintLayout bottomConstraintLayout, @NonNull ImageView picImageView,
      @NonNull ImageView playImageView, @NonNull TextView playTimeTextView,
      @NonNull SeekBar seekBar, @NonNull TextView speedTextView) {
    this.rootView = rootView;
    this.baseNavigationView = baseNavigationView;
    this.bottomConstraintLayout = bottomConstraintLayout;
    this.picImageView = picImageView;
    this.playImageView = playImageView;
    this.playTimeTextView = playTimeTextView;
    this.seekBar = seekBar;
    this.speedTextView = speedTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTwelveDayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTwelveDayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_twelve_day_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTwelveDayDetailBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one is reported by its resource name.
    int id;
    // A null lookup breaks out of this block with id left on the missing view. For example, if
    // seekBar is absent, id equals R.id.seekBar and speedTextView is never looked up.
    missingId: {
      id = R.id.baseNavigationView;
      BaseNavigationView baseNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (baseNavigationView == null) {
        break missingId;
      }

      id = R.id.bottomConstraintLayout;
      ConstraintLayout bottomConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomConstraintLayout == null) {
        break missingId;
      }

      id = R.id.picImageView;
      ImageView picImageView = ViewBindings.findChildViewById(rootView, id);
      if (picImageView == null) {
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
      // The assignment casts the found view to SeekBar, so a view of another class under this ID
      // throws a ClassCastException.
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.speedTextView;
      TextView speedTextView = ViewBindings.findChildViewById(rootView, id);
      if (speedTextView == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout. Any other root type
      // fails here, after all seven lookups have passed.
      return new ActivityTwelveDayDetailBinding((ConstraintLayout) rootView, baseNavigationView,
          bottomConstraintLayout, picImageView, playImageView, playTimeTextView, seekBar,
          speedTextView);
    }
    // Uses the resource name so the message shows a readable ID instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
