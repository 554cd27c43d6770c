/*
 * Binds R.layout.activity_fish_answer to fifteen typed child views plus its ConstraintLayout root.
 * inflate builds the tree and passes its root to bind. bind resolves the fifteen IDs in a fixed
 * order and either builds the binding through the private constructor or throws, naming the first
 * ID it could not find. Callers then use the public final fields for direct, typed access: an app
 * bar, a coordinator layout, a refresh layout, a RecyclerView, an ImageView, seven TextViews, a
 * nested ConstraintLayout and two custom views from the common views package.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.AvatarHorizontalView;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBindings;

public final class ActivityZalbeLioBinding implements ViewBinding {
  /**
   * Root handed out by getRoot. It is a different view from topConstraintLayout, which has the
   * same type but is found inside this root by its own ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AvatarHorizontalView avatarHorizontalView;

  @NonNull
  public final BaseNavigationView baseNavigationView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView emptyTextView;

  @NonNull
  public final TextView filterTextView;

  @NonNull
  public final TextView leftTitleTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView subTitleTextView;

  @NonNull
  public final TextView submitTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ConstraintLayout topConstraintLayout;

  @NonNull
  public final ImageView topImageView;

  @NonNull
  public final TextView viewCountTextView;

  /**
   * Receives views that bind has already resolved and checked for null. bind is the only caller,
   * so the argument order here must match the order in bind's return statement.
   */
  private ActivityZalbeLioBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AvatarHorizontalView avatarHorizontalView,
      @NonNull BaseNavigationView baseNavigationView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView emptyTextView,
      @NonNull TextView filterTextView, @NonNull TextView leftTitleTextView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView subTitleTextView, @NonNull TextView submitTextView,
      @NonNull TextView titleTextView, @NonNull ConstraintLayout topConstraintLayout,
      @NonNull ImageView topImageView, @NonNull TextView viewCountTextView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.avatarHorizontalView = avatarHorizontalView;
    this.baseNavigationView = baseNavigationView;
    this.coordinatorLayout = coordinatorLayout;
    this.emptyTextView = emptyTextView;
    this.filterTextView = filterTextView;
    this.leftTitleTextView = leftTitleTextView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.subTitleTextView = subTitleTextView;
    this.submitTextView = submitTextView;
    this.titleTextView = titleTextView;
    this.topConstraintLayout = topConstraintLayout;
    this.topImageView = topImageView;
    this.viewCountTextView = viewCountTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZalbeLioBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the result is a detached tree left for the caller to
    // attach, for example by setting getRoot as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZalbeLioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates activity_fish_answer rather than a layout named after this class. attachToRoot is
    // always false so that the returned view is the layout root, which bind requires, and not the
    // parent.
    View root = inflater.inflate(R.layout.activity_fish_answer, parent, false);
    // Attaching only after inflation keeps the order intact: layout params come from the parent
    // during inflate, then addView places the root in it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZalbeLioBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step assigns id before searching, so a break leaves id naming exactly the view that was
    // missing.
    missingId: {
      // Lookups run in field declaration order. That order decides which ID is reported when more
      // than one view is absent.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.avatarHorizontalView;
      AvatarHorizontalView avatarHorizontalView = ViewBindings.findChildViewById(rootView, id);
      if (avatarHorizontalView == null) {
        break missingId;
      }

      id = R.id.baseNavigationView;
      BaseNavigationView baseNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (baseNavigationView == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.emptyTextView;
      TextView emptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyTextView == null) {
        break missingId;
      }

      id = R.id.filterTextView;
      TextView filterTextView = ViewBindings.findChildViewById(rootView, id);
      if (filterTextView == null) {
        break missingId;
      }

      id = R.id.leftTitleTextView;
      TextView leftTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (leftTitleTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.subTitleTextView;
      TextView subTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTextView == null) {
        break missingId;
      }

      id = R.id.submitTextView;
      TextView submitTextView = ViewBindings.findChildViewById(rootView, id);
      if (submitTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.topConstraintLayout;
      ConstraintLayout topConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (topConstraintLayout == null) {
        break missingId;
      }

      id = R.id.topImageView;
      ImageView topImageView = ViewBindings.findChildViewById(rootView, id);
      if (topImageView == null) {
        break missingId;
      }

      // This is the last check. Reaching the return below means all fifteen views were found under
      // rootView.
      id = R.id.viewCountTextView;
      TextView viewCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewCountTextView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. If it is not, a ClassCastException
      // is thrown even though every child was found.
      return new ActivityZalbeLioBinding((ConstraintLayout) rootView, appBarLayout,
          avatarHorizontalView, baseNavigationView, coordinatorLayout, emptyTextView,
          filterTextView, leftTitleTextView, recyclerView, smartRefreshLayout, subTitleTextView,
          submitTextView, titleTextView, topConstraintLayout, topImageView, viewCountTextView);
    }
    // getResourceName turns the numeric ID back into package:type/name form. For example, a
    // missing recyclerView yields a message ending in :id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means inflate and bind never return a binding with an
    // absent field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
