/*
 * Wraps the fragment_high_frequency_day_dialog layout, whose root is a LinearLayout, in an object
 * holding direct references to eight child views. These are five FrameLayouts, one RelativeLayout,
 * a TextView and an inner LinearLayout. The inflate overloads create the tree and end in bind,
 * which finds each child by id in a fixed order. bind throws a NullPointerException naming the
 * first id it cannot resolve. Because every field is final and assigned once, a binding's
 * references stay fixed to the tree it was built from.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentHighFrequencyDayDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout cancelFrameLayout;

  @NonNull
  public final FrameLayout day120FrameLayout;

  @NonNull
  public final FrameLayout day30FrameLayout;

  @NonNull
  public final FrameLayout day60FrameLayout;

  @NonNull
  public final FrameLayout day7FrameLayout;

  /**
   * Its type is RelativeLayout even though the field name ends in FrameLayout; the type comes from
   * the layout, and bind casts to match it.
   */
  @NonNull
  public final RelativeLayout daySeasonFrameLayout;

  @NonNull
  public final TextView seasonTextView;

  @NonNull
  public final LinearLayout topLinearLayout;

  /**
   * Reachable only through bind, which supplies all nine views after null checks, so every field
   * is non-null once constructed.
   */
  private FragmentHighFrequencyDayDialogBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout cancelFrameLayout, @NonNull FrameLayout day120FrameLayout,
      @NonNull FrameLayout day30FrameLayout, @NonNull FrameLayout day60FrameLayout,
      @NonNull FrameLayout day7FrameLayout, @NonNull RelativeLayout daySeasonFrameLayout,
      @NonNull TextView seasonTextView, @NonNull LinearLayout topLinearLayout) {
    this.rootView = rootView;
    this.cancelFrameLayout = cancelFrameLayout;
    this.day120FrameLayout = day120FrameLayout;
    this.day30FrameLayout = day30FrameLayout;
    this.day60FrameLayout = day60FrameLayout;
    this.day7FrameLayout = day7FrameLayout;
    this.daySeasonFrameLayout = daySeasonFrameLayout;
    this.seasonTextView = seasonTextView;
    this.topLinearLayout = topLinearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHighFrequencyDayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is not attached anywhere and gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHighFrequencyDayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value, and bind needs that root; parent,
    // if given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_high_frequency_day_dialog, parent, false);
    // If this flag is true, parent has to be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHighFrequencyDayDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id first and only then searches, so breaking out leaves id set to the
    // view that was not found. For example, if day_60_frameLayout is missing, the cancel, day_120
    // and day_30 lookups succeed first. The break then fires with id equal to
    // R.id.day_60_frameLayout, and the day_7, season and top lookups are skipped.
    missingId: {
      id = R.id.cancel_frameLayout;
      FrameLayout cancelFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (cancelFrameLayout == null) {
        break missingId;
      }

      id = R.id.day_120_frameLayout;
      FrameLayout day120FrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (day120FrameLayout == null) {
        break missingId;
      }

      id = R.id.day_30_frameLayout;
      FrameLayout day30FrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (day30FrameLayout == null) {
        break missingId;
      }

      id = R.id.day_60_frameLayout;
      FrameLayout day60FrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (day60FrameLayout == null) {
        break missingId;
      }

      id = R.id.day_7_frameLayout;
      FrameLayout day7FrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (day7FrameLayout == null) {
        break missingId;
      }

      id = R.id.day_Season_frameLayout;
      // The cast follows the layout's RelativeLayout type; if the view with this id were a
      // FrameLayout, this line would throw ClassCastException.
      RelativeLayout daySeasonFrameLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (daySeasonFrameLayout == null) {
        break missingId;
      }

      id = R.id.seasonTextView;
      TextView seasonTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (seasonTextView == null) {
        break missingId;
      }

      id = R.id.top_linearLayout;
      LinearLayout topLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (topLinearLayout == null) {
        break missingId;
      }

      // Only reached when all eight lookups returned non-null; the root cast requires a
      // LinearLayout root.
      return new FragmentHighFrequencyDayDialogBinding((LinearLayout) rootView, cancelFrameLayout,
          day120FrameLayout, day30FrameLayout, day60FrameLayout, day7FrameLayout,
          daySeasonFrameLayout, seasonTextView, topLinearLayout);
    }
    // Reached only through a break, when id names the first child that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
