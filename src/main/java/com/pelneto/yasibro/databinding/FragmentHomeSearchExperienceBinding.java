/*
 * Exposes the views of the fragment_home_search_experience layout: a LinearLayout, an ImageView, a
 * SmartRefreshLayout and two TextViews, all under a FrameLayout root. Both inflate entry points
 * finish in bind, which searches for the five children in a fixed order. bind builds the object
 * only when every search succeeds; otherwise it throws a NullPointerException carrying the
 * resource name of the first missing id. Callers reach the views through the public final fields
 * and the root through getRoot.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelneto.yasibro.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentHomeSearchExperienceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout dataLinearLayout;

  @NonNull
  public final TextView emptyTextView;

  @NonNull
  public final ImageView picImageView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private; the only call comes from bind, after each argument has been checked against null.
   */
  private FragmentHomeSearchExperienceBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout dataLinearLayout, @NonNull TextView emptyTextView,
      @NonNull ImageView picImageView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.dataLinearLayout = dataLinearLayout;
    this.emptyTextView = emptyTextView;
    this.picImageView = picImageView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout type, not plain View, so callers can use FrameLayout methods without
    // a cast.
    return rootView;
  }

  @NonNull
  public static FragmentHomeSearchExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeSearchExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return this layout's root rather than parent, which is what
    // bind needs; attaching is done separately.
    View root = inflater.inflate(R.layout.fragment_home_search_experience, parent, false);
    // This path calls addView on parent directly, so parent must not be null when the flag is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeSearchExperienceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written here, and id is set before each one; if picImageView is
    // missing, data_linearLayout and emptyTextView have already been found, id equals
    // R.id.picImageView, and the last two lookups are skipped.
    missingId: {
      id = R.id.data_linearLayout;
      LinearLayout dataLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dataLinearLayout == null) {
        break missingId;
      }

      id = R.id.emptyTextView;
      TextView emptyTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyTextView == null) {
        break missingId;
      }

      id = R.id.picImageView;
      ImageView picImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (picImageView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all five children were found; the cast requires the root to be a
      // FrameLayout.
      return new FragmentHomeSearchExperienceBinding((FrameLayout) rootView, dataLinearLayout,
          emptyTextView, picImageView, smartRefreshLayout, titleTextView);
    }
    // Only the first missing id is reported, even if later ones are absent as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
