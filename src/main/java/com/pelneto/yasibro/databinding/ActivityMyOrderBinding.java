/*
 * Holds typed references to the three identified views of activity_my_order: a BaseNavigationView,
 * an HCPTabLayout and a ViewPager2. Callers get an instance through inflate, which inflates the
 * layout and delegates to bind, or through bind on an existing root. bind throws if any of the
 * three IDs is absent beneath the root.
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

/**
 * A view binding class for the layout file {@code activity_my_order.xml}.
 * <p>
 * This is a generated class used by the view binding feature. It contains references for all views
 * in this layout with IDs.
 */
public final class ActivityMyOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseNavigationView baseNavigationView;

  /**
   * Tab strip of the project's own HCPTabLayout type. This class only holds the reference;
   * connecting it to viewPager is left to callers.
   */
  @NonNull
  public final HCPTabLayout tabLayout;

  /**
   * AndroidX ViewPager2. A view under this ID of another class makes bind throw a
   * ClassCastException.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private ActivityMyOrderBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated without layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand because the inflater's attaching form returns the parent instead
    // of the root, and bind needs the root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrderBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out and is reported by its ID.
    int id;
    // If viewPager alone is missing, the first two lookups pass and the break leaves id equal to
    // R.id.viewPager for the message below.
    missingId: {
      id = R.id.baseNavigationView;
      BaseNavigationView baseNavigationView = (BaseNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (baseNavigationView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      HCPTabLayout tabLayout = (HCPTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityMyOrderBinding((ConstraintLayout) rootView, baseNavigationView, tabLayout,
          viewPager);
    }
    // Reports the failed ID by its qualified resource name, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
