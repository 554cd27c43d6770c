/*
 * Binds the layout fragment_intensive_write_paper and exposes a switch, three RecyclerView and
 * label pairs for repeat, space and speed, an auto-play label and a start label. inflate inflates
 * the layout and forwards the root to bind, which can also be called directly on an existing root.
 * bind looks up all nine children in declaration order and passes them to the private constructor
 * only when every one is found. If any is missing, the lookups stop and a NullPointerException
 * names that view's id.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentIntensiveWritePaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A SwitchCompat, so bind needs a SwitchCompat or a subclass under this id; a plain platform
   * Switch would fail the cast.
   */
  @NonNull
  public final SwitchCompat autoPlayNextSwitch;

  @NonNull
  public final TextView autoPlayNextTextView;

  @NonNull
  public final RecyclerView repeatRecyclerView;

  @NonNull
  public final TextView repeatTextView;

  @NonNull
  public final RecyclerView spaceRecyclerView;

  @NonNull
  public final TextView spaceTextView;

  @NonNull
  public final RecyclerView speedRecyclerView;

  @NonNull
  public final TextView speedTextView;

  @NonNull
  public final TextView startTextView;

  /**
   * Only bind calls this constructor, once all nine children are non-null; the public fields keep
   * the same references afterwards.
   */
  private FragmentIntensiveWritePaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat autoPlayNextSwitch, @NonNull TextView autoPlayNextTextView,
      @NonNull RecyclerView repeatRecyclerView, @NonNull TextView repeatTextView,
      @NonNull RecyclerView spaceRecyclerView, @NonNull TextView spaceTextView,
      @NonNull RecyclerView speedRecyclerView, @NonNull TextView speedTextView,
      @NonNull TextView startTextView) {
    this.rootView = rootView;
    this.autoPlayNextSwitch = autoPlayNextSwitch;
    this.autoPlayNextTextView = autoPlayNextTextView;
    this.repeatRecyclerView = repeatRecyclerView;
    this.repeatTextView = repeatTextView;
    this.spaceRecyclerView = spaceRecyclerView;
    this.spaceTextView = spaceTextView;
    this.speedRecyclerView = speedRecyclerView;
    this.speedTextView = speedTextView;
    this.startTextView = startTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root that bind received.
    return rootView;
  }

  @NonNull
  public static FragmentIntensiveWritePaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntensiveWritePaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false; parent, if given, supplies layout params, and attaching is
    // done only by addView below.
    View root = inflater.inflate(R.layout.fragment_intensive_write_paper, parent, false);
    // When attachToParent is true, parent must be non-null or this call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntensiveWritePaperBinding bind(@NonNull View rootView) {
    int id;
    // The lookups stop at the first null and leave id on it. For example, with both spaceTextView
    // and startTextView missing, spaceTextView is checked earlier, so it is the one reported.
    missingId: {
      id = R.id.autoPlayNextSwitch;
      // The result is cast before the null check, so a view of the wrong type under this id throws
      // ClassCastException rather than the missing-view error.
      SwitchCompat autoPlayNextSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (autoPlayNextSwitch == null) {
        break missingId;
      }

      id = R.id.autoPlayNextTextView;
      TextView autoPlayNextTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (autoPlayNextTextView == null) {
        break missingId;
      }

      id = R.id.repeatRecyclerView;
      RecyclerView repeatRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (repeatRecyclerView == null) {
        break missingId;
      }

      id = R.id.repeatTextView;
      TextView repeatTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (repeatTextView == null) {
        break missingId;
      }

      id = R.id.spaceRecyclerView;
      RecyclerView spaceRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (spaceRecyclerView == null) {
        break missingId;
      }

      id = R.id.spaceTextView;
      TextView spaceTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (spaceTextView == null) {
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

      id = R.id.startTextView;
      TextView startTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (startTextView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type fails here even when every
      // child was found.
      return new FragmentIntensiveWritePaperBinding((ConstraintLayout) rootView, autoPlayNextSwitch,
          autoPlayNextTextView, repeatRecyclerView, repeatTextView, spaceRecyclerView, spaceTextView,
          speedRecyclerView, speedTextView, startTextView);
    }
    // getResourceName turns the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
