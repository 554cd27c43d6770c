/*
 * Binds activity_listen_detail. It holds thirteen required child views under a ConstraintLayout
 * root: the navigation view, tab layout and ViewPager2, a bottom container FrameLayout, an
 * intensive-hint group with its three text views, and the vip-related layouts with a back image.
 * Both inflate overloads end in bind. bind fetches each id in field order and either returns a
 * binding with every field set or throws with the name of the first id it misses.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;
import com.pelneto.yasibro.pri.common.views.HCPTabLayout;

import androidx.viewbinding.ViewBindings;

public final class ActivityListenDetailBinding implements ViewBinding {
  /**
   * Holds the view given to bind, typed by that method's cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseNavigationView baseNavigationView;

  @NonNull
  public final FrameLayout bottomOperateContainerFrameLayout;

  @NonNull
  public final TextView goIntensiveTextView;

  @NonNull
  public final ConstraintLayout intensiveHintConstraintLayout;

  @NonNull
  public final TextView intensiveHintDifficultTextView;

  @NonNull
  public final TextView intensiveHintDirectTextView;

  @NonNull
  public final TextView intensiveHintTitleTextView;

  /**
   * Looked up right after the three hint text views, so if it is missing it is reported only when
   * all of those were found.
   */
  @NonNull
  public final LinearLayoutCompat dradeZoProHintLinearLayout;

  @NonNull
  public final ConstraintLayout needVipConstraintLayout;

  @NonNull
  public final ImageView openVipBackImageView;

  @NonNull
  public final ConstraintLayout openVipConstraintLayout;

  @NonNull
  public final HCPTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Called only by bind once all thirteen lookups have succeeded, so no argument is null.
   */
  private ActivityListenDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseNavigationView baseNavigationView,
      @NonNull FrameLayout bottomOperateContainerFrameLayout, @NonNull TextView goIntensiveTextView,
      @NonNull ConstraintLayout intensiveHintConstraintLayout,
      @NonNull TextView intensiveHintDifficultTextView,
      @NonNull TextView intensiveHintDirectTextView, @NonNull TextView intensiveHintTitleTextView,
      @NonNull LinearLayoutCompat dradeZoProHintLinearLayout,
      @NonNull ConstraintLayout needVipConstraintLayout, @NonNull ImageView openVipBackImageView,
      @NonNull ConstraintLayout openVipConstraintLayout, @NonNull HCPTabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.baseNavigationView = baseNavigationView;
    this.bottomOperateContainerFrameLayout = bottomOperateContainerFrameLayout;
    this.goIntensiveTextView = goIntensiveTextView;
    this.intensiveHintConstraintLayout = intensiveHintConstraintLayout;
    this.intensiveHintDifficultTextView = intensiveHintDifficultTextView;
    this.intensiveHintDirectTextView = intensiveHintDirectTextView;
    this.intensiveHintTitleTextView = intensiveHintTitleTextView;
    this.dradeZoProHintLinearLayout = dradeZoProHintLinearLayout;
    this.needVipConstraintLayout = needVipConstraintLayout;
    this.openVipBackImageView = openVipBackImageView;
    this.openVipConstraintLayout = openVipConstraintLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListenDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root is unattached and carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListenDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root, while the false flag
    // keeps attachment under this method's control.
    View root = inflater.inflate(R.layout.activity_listen_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    // A layout lacking any of the ids surfaces here as the exception from bind.
    return bind(root);
  }

  @NonNull
  public static ActivityListenDetailBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Any null lookup breaks out with id still holding the missing view's id. A full set of views
    // returns from inside the block.
    missingId: {
      id = R.id.baseNavigationView;
      BaseNavigationView baseNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (baseNavigationView == null) {
        break missingId;
      }

      id = R.id.bottomOperateContainerFrameLayout;
      FrameLayout bottomOperateContainerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomOperateContainerFrameLayout == null) {
        break missingId;
      }

      id = R.id.goIntensiveTextView;
      TextView goIntensiveTextView = ViewBindings.findChildViewById(rootView, id);
      if (goIntensiveTextView == null) {
        break missingId;
      }

      id = R.id.intensiveHintConstraintLayout;
      ConstraintLayout intensiveHintConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (intensiveHintConstraintLayout == null) {
        break missingId;
      }

      id = R.id.intensiveHintDifficultTextView;
      TextView intensiveHintDifficultTextView = ViewBindings.findChildViewById(rootView, id);
      if (intensiveHintDifficultTextView == null) {
        break missingId;
      }

      id = R.id.intensiveHintDirectTextView;
      TextView intensiveHintDirectTextView = ViewBindings.findChildViewById(rootView, id);
      if (intensiveHintDirectTextView == null) {
        break missingId;
      }

      id = R.id.intensiveHintTitleTextView;
      TextView intensiveHintTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (intensiveHintTitleTextView == null) {
        break missingId;
      }

      id = R.id.dradeZoProHintLinearLayout;
      LinearLayoutCompat dradeZoProHintLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (dradeZoProHintLinearLayout == null) {
        break missingId;
      }

      // The resource id is spelled need_vip_constraintLayout while the field is
      // needVipConstraintLayout. This line is the only link between the two, so renaming the id in
      // the layout means changing it here too.
      id = R.id.need_vip_constraintLayout;
      ConstraintLayout needVipConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (needVipConstraintLayout == null) {
        break missingId;
      }

      id = R.id.openVipBackImageView;
      ImageView openVipBackImageView = ViewBindings.findChildViewById(rootView, id);
      if (openVipBackImageView == null) {
        break missingId;
      }

      id = R.id.open_vip_constraintLayout;
      ConstraintLayout openVipConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (openVipConstraintLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      HCPTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the root passed to bind is any
      // other type.
      return new ActivityListenDetailBinding((ConstraintLayout) rootView, baseNavigationView,
          bottomOperateContainerFrameLayout, goIntensiveTextView, intensiveHintConstraintLayout,
          intensiveHintDifficultTextView, intensiveHintDirectTextView, intensiveHintTitleTextView,
          dradeZoProHintLinearLayout, needVipConstraintLayout, openVipBackImageView,
          openVipConstraintLayout, tabLayout, viewPager);
    }
    // Only reached after a break. getResourceName turns the numeric id into a readable
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException so that a layout missing a required view fails at bind
    // time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
