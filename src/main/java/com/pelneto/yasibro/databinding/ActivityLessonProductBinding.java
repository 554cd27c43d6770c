/*
 * Binds the activity_lesson_product layout, a ConstraintLayout root holding a BaseNavigationView,
 * an HCPTabLayout and a ViewPager2. Both inflate methods end in bind, which finds each view by id.
 * If an id is missing, bind throws with that id's resource name, so a built binding always holds
 * all three views.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;
import com.pelneto.yasibro.pri.common.views.HCPTabLayout;

import androidx.viewbinding.ViewBindings;

public final class ActivityLessonProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseNavigationView baseNavigationView;

  @NonNull
  public final HCPTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityLessonProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseNavigationView baseNavigationView, @NonNull HCPTabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.baseNavigationView = baseNavigationView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLessonProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLessonProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, parent must be
    // non-null for the addView that follows.
    View root = inflater.inflate(R.layout.activity_lesson_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLessonProductBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Lookups run navigation view, then tab layout, then view pager. The first one that returns
    // null decides which name appears in the exception.
    missingId: {
      id = R.id.baseNavigationView;
      BaseNavigationView baseNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (baseNavigationView == null) {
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

      // A root that is not a ConstraintLayout throws ClassCastException here instead.
      return new ActivityLessonProductBinding((ConstraintLayout) rootView, baseNavigationView,
          tabLayout, viewPager);
    }
    // Converts the id left by the break into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
