/*
 * Wraps an inflated activity_all_public_lesson layout and exposes its navigation view, refresh
 * layout, tab layout and ViewPager2 as non-null final fields. Either inflate overload inflates the
 * layout and forwards its root to bind. bind finds the four children by id in a fixed order and
 * either constructs the binding or throws naming the first one missing, and getRoot returns that
 * root.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;
import com.pelneto.yasibro.pri.common.views.HCPTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAllPublicLessonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseNavigationView baseNavigationView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final HCPTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Called only from bind after every lookup succeeds, so each field here is non-null for the
   * binding's lifetime.
   */
  private ActivityAllPublicLessonBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseNavigationView baseNavigationView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull HCPTabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.baseNavigationView = baseNavigationView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllPublicLessonBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root is not attached to any parent and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllPublicLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_all_public_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllPublicLessonBinding bind(@NonNull View rootView) {
    // Resolve each required child view; the first missing one is reported by resource name.
    int id;
    // findChildViewById returns its result as the declared type unchecked, so a view with the
    // right id but the wrong class, such as a non-ViewPager2 at view_pager, throws
    // ClassCastException on assignment rather than reaching the null check.
    missingId: {
      id = R.id.base_navigation_view;
      BaseNavigationView baseNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (baseNavigationView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      HCPTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityAllPublicLessonBinding((ConstraintLayout) rootView, baseNavigationView,
          smartRefreshLayout, tabLayout, viewPager);
    }
    // Reached only through a break; for example, if tab_layout is missing, id is R.id.tab_layout
    // here, view_pager is never checked, and the message names tab_layout's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
