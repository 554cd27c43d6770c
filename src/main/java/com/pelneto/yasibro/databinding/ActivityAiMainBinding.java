/*
 * Wraps an inflated activity_ai_main layout and exposes fifteen required child views as non-null
 * final fields, among them an app bar, a coordinator layout, a tab layout and a ViewPager2. An
 * instance comes from either inflate overload, which inflates the layout and forwards its root to
 * bind, or from bind on an existing root. bind looks the children up by id in one fixed order and
 * throws on the first one missing, so a binding is never partly filled. getRoot returns the root
 * that bind was given.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;
import com.pelneto.yasibro.pri.common.views.HCPTabLayout;
import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAiMainBinding implements ViewBinding {
  /**
   * Outer root of the layout; infoConstraintLayout and scrollContentConstraintLayout are separate
   * ConstraintLayouts found beneath it, not this view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView averageScoreFixTextView;

  @NonNull
  public final TextView averageScoreTextView;

  @NonNull
  public final BaseNavigationView baseNavigationView;

  @NonNull
  public final TextView buyTextView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView countFixTextView;

  @NonNull
  public final ConstraintLayout infoConstraintLayout;

  /**
   * Typed as plain View, so the lookup accepts whatever view class the layout uses for this id,
   * and no widget-specific methods are available through this field.
   */
  @NonNull
  public final View infoLineView;

  @NonNull
  public final TextView leftCountTextView;

  @NonNull
  public final TextView scoreCountTextView;

  @NonNull
  public final ConstraintLayout scrollContentConstraintLayout;

  @NonNull
  public final HCPTabLayout tabLayout;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Called only by bind once all fifteen lookups have succeeded; the argument order here must
   * match the call in bind, because many parameters share the types TextView and ConstraintLayout
   * and a swapped pair would still compile.
   */
  private ActivityAiMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView averageScoreFixTextView,
      @NonNull TextView averageScoreTextView, @NonNull BaseNavigationView baseNavigationView,
      @NonNull TextView buyTextView, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull TextView countFixTextView, @NonNull ConstraintLayout infoConstraintLayout,
      @NonNull View infoLineView, @NonNull TextView leftCountTextView,
      @NonNull TextView scoreCountTextView,
      @NonNull ConstraintLayout scrollContentConstraintLayout, @NonNull HCPTabLayout tabLayout,
      @NonNull TextView titleTextView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.averageScoreFixTextView = averageScoreFixTextView;
    this.averageScoreTextView = averageScoreTextView;
    this.baseNavigationView = baseNavigationView;
    this.buyTextView = buyTextView;
    this.coordinatorLayout = coordinatorLayout;
    this.countFixTextView = countFixTextView;
    this.infoConstraintLayout = infoConstraintLayout;
    this.infoLineView = infoLineView;
    this.leftCountTextView = leftCountTextView;
    this.scoreCountTextView = scoreCountTextView;
    this.scrollContentConstraintLayout = scrollContentConstraintLayout;
    this.tabLayout = tabLayout;
    this.titleTextView = titleTextView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root with no parent layout params; the caller adds it to a window or
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to inflate keeps the returned view equal to the layout's own root, which bind
    // needs; parent only supplies layout params, and attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_ai_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiMainBinding bind(@NonNull View rootView) {
    // Resolve each required child view; the first missing one is reported by resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id left at the failing id; success
    // returns inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById returns its result unchecked as the declared type, so a view with this
      // id but of another class throws ClassCastException on assignment instead of yielding null.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.average_score_fix_text_view;
      TextView averageScoreFixTextView = ViewBindings.findChildViewById(rootView, id);
      if (averageScoreFixTextView == null) {
        break missingId;
      }

      id = R.id.average_score_text_view;
      TextView averageScoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (averageScoreTextView == null) {
        break missingId;
      }

      id = R.id.base_navigation_view;
      BaseNavigationView baseNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (baseNavigationView == null) {
        break missingId;
      }

      id = R.id.buy_text_view;
      TextView buyTextView = ViewBindings.findChildViewById(rootView, id);
      if (buyTextView == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.count_fix_text_view;
      TextView countFixTextView = ViewBindings.findChildViewById(rootView, id);
      if (countFixTextView == null) {
        break missingId;
      }

      id = R.id.info_constraint_layout;
      ConstraintLayout infoConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoConstraintLayout == null) {
        break missingId;
      }

      id = R.id.info_line_view;
      View infoLineView = ViewBindings.findChildViewById(rootView, id);
      if (infoLineView == null) {
        break missingId;
      }

      id = R.id.left_count_text_view;
      TextView leftCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (leftCountTextView == null) {
        break missingId;
      }

      id = R.id.score_count_text_view;
      TextView scoreCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (scoreCountTextView == null) {
        break missingId;
      }

      id = R.id.scroll_content_constraint_layout;
      ConstraintLayout scrollContentConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollContentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      HCPTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout; any other type
      // throws ClassCastException after all children were found.
      return new ActivityAiMainBinding((ConstraintLayout) rootView, appBarLayout,
          averageScoreFixTextView, averageScoreTextView, baseNavigationView, buyTextView,
          coordinatorLayout, countFixTextView, infoConstraintLayout, infoLineView, leftCountTextView,
          scoreCountTextView, scrollContentConstraintLayout, tabLayout, titleTextView, viewPager);
    }
    // Example: with the first eight views present and info_line_view missing, id is
    // R.id.info_line_view here, so the message names that resource and the six later ids are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
