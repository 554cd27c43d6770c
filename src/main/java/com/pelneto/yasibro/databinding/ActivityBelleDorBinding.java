/*
 * Holds the child views of the inflated activity_oral_video layout in final fields, so callers
 * reach each one without their own lookups. The inflate methods inflate that layout and pass its
 * root to bind, and bind can also be called on a root obtained another way. bind looks up all nine
 * child views in a fixed order. It either returns an instance with every field set or throws
 * before any instance is built, so a binding never holds a null child view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;
import com.pelneto.yasibro.pri.common.views.HCPTabLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityBelleDorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseNavigationView baseNavigationView;

  @NonNull
  public final LinearLayoutCompat bottomLinearLayout;

  @NonNull
  public final TextView descTextView;

  @NonNull
  public final ImageView picImageView;

  @NonNull
  public final HCPTabLayout tabLayout;

  @NonNull
  public final TextView titleFixTextView;

  @NonNull
  public final ImageView topImageView;

  @NonNull
  public final ViewPager2 viewPager;
  public final TextView titleTextView;

  /**
   * Private, so bind, which checks each view first, is the only way to build one. The arguments
   * are positional and three of them are TextViews, so swapping two of those in bind's call would
   * still compile but put the wrong views in the fields.
   */
  private ActivityBelleDorBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseNavigationView baseNavigationView,
      @NonNull LinearLayoutCompat bottomLinearLayout, @NonNull TextView descTextView,
      @NonNull ImageView picImageView, @NonNull HCPTabLayout tabLayout,
      @NonNull TextView titleFixTextView, @NonNull ImageView topImageView,
      @NonNull ViewPager2 viewPager, TextView titleTextView) {
    this.rootView = rootView;
    this.baseNavigationView = baseNavigationView;
    this.bottomLinearLayout = bottomLinearLayout;
    this.descTextView = descTextView;
    this.picImageView = picImageView;
    this.tabLayout = tabLayout;
    this.titleFixTextView = titleFixTextView;
    this.topImageView = topImageView;
    this.viewPager = viewPager;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBelleDorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBelleDorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view itself, so the value returned is
    // the layout's root and not the parent; the parent, if any, only supplies layout params for
    // it.
    View root = inflater.inflate(R.layout.activity_oral_video, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBelleDorBinding bind(@NonNull View rootView) {
    // Each step writes the id before its lookup, so after a break this still names the first view
    // that was not found.
    int id;
    missingId: {
      id = R.id.baseNavigationView;
      BaseNavigationView baseNavigationView = (BaseNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (baseNavigationView == null) {
        break missingId;
      }

      id = R.id.bottomLinearLayout;
      LinearLayoutCompat bottomLinearLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (bottomLinearLayout == null) {
        break missingId;
      }

      id = R.id.descTextView;
      TextView descTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.picImageView;
      ImageView picImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (picImageView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      HCPTabLayout tabLayout = (HCPTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleFixTextView;
      TextView titleFixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleFixTextView == null) {
        break missingId;
      }

      id = R.id.topImageView;
      ImageView topImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topImageView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ActivityBelleDorBinding((ConstraintLayout) rootView, baseNavigationView,
          bottomLinearLayout, descTextView, picImageView, tabLayout, titleFixTextView, topImageView,
          viewPager, titleTextView);
    }
    // Only the first missing view is reported, because the block is left at the first null. If
    // viewPager were the one missing, the message would end in its full resource name, of the form
    // package:id/viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
