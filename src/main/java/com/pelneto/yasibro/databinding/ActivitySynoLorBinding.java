/*
 * Holds fifteen views of the layout that inflate loads as activity_special_topic, under a
 * ConstraintLayout root: an app bar, a coordinator, a list with its refresh layout, and several
 * title, count and image views. inflate creates that layout and passes its root to bind. bind
 * finds each required child by id in turn and builds the binding only when all fifteen exist. A
 * single missing id stops binding with a NullPointerException that names it, so any id removed
 * from the layout breaks this class.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.AvatarHorizontalView;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivitySynoLorBinding implements ViewBinding {
  /**
   * Returned through getRoot, typed as ConstraintLayout rather than plain View.
   */
  private final ConstraintLayout rootView;

  public final AppBarLayout appBarLayout;

  public final AvatarHorizontalView avatarHorizontalView;

  public final BaseNavigationView baseNavigationView;

  public final CoordinatorLayout coordinatorLayout;

  public final TextView emptyTextView;

  public final TextView filterTextView;

  public final TextView leftTitleTextView;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout smartRefreshLayout;

  public final TextView subTitleTextView;

  public final ImageView submitImageView;

  public final TextView titleTextView;

  public final ConstraintLayout topConstraintLayout;

  public final ImageView topImageView;

  public final TextView viewCountTextView;

  /**
   * Private, so instances come only from bind after every view argument has been checked non-null.
   * No child field of a constructed binding is therefore null.
   */
  private ActivitySynoLorBinding(ConstraintLayout rootView,
      AppBarLayout appBarLayout, AvatarHorizontalView avatarHorizontalView,
      BaseNavigationView baseNavigationView, CoordinatorLayout coordinatorLayout,
      TextView emptyTextView, TextView filterTextView,
      TextView leftTitleTextView, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout, TextView subTitleTextView,
      ImageView submitImageView, TextView titleTextView,
      ConstraintLayout topConstraintLayout, ImageView topImageView,
      TextView viewCountTextView) {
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
    this.submitImageView = submitImageView;
    this.titleTextView = titleTextView;
    this.topConstraintLayout = topConstraintLayout;
    this.topImageView = topImageView;
    this.viewCountTextView = viewCountTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivitySynoLorBinding inflate(LayoutInflater inflater) {
    // Detached inflation with no parent, so the root's layout attributes are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  public static ActivitySynoLorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The resource inflated is activity_special_topic, so the ids looked up in bind must exist in
    // that layout. attachToParent is passed as false so the call returns the layout root rather
    // than parent.
    View root = inflater.inflate(R.layout.activity_special_topic, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySynoLorBinding bind(View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // Each failed lookup breaks out of this labeled block. Only a full run of all fifteen checks
    // reaches the return, and anything after the block is the failure path.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.avatarHorizontalView;
      AvatarHorizontalView avatarHorizontalView = (AvatarHorizontalView) ViewBindings.findChildViewById(rootView, id);
      if (avatarHorizontalView == null) {
        break missingId;
      }

      id = R.id.baseNavigationView;
      BaseNavigationView baseNavigationView = (BaseNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (baseNavigationView == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.emptyTextView;
      TextView emptyTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyTextView == null) {
        break missingId;
      }

      id = R.id.filterTextView;
      TextView filterTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (filterTextView == null) {
        break missingId;
      }

      id = R.id.leftTitleTextView;
      TextView leftTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (leftTitleTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.subTitleTextView;
      TextView subTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subTitleTextView == null) {
        break missingId;
      }

      id = R.id.submitImageView;
      ImageView submitImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (submitImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.topConstraintLayout;
      ConstraintLayout topConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topConstraintLayout == null) {
        break missingId;
      }

      id = R.id.topImageView;
      ImageView topImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topImageView == null) {
        break missingId;
      }

      id = R.id.viewCountTextView;
      TextView viewCountTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewCountTextView == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order, where several TextView and
      // ImageView parameters sit side by side and could be swapped without a type error. The root
      // cast throws ClassCastException for a non-ConstraintLayout root.
      return new ActivitySynoLorBinding((ConstraintLayout) rootView, appBarLayout,
          avatarHorizontalView, baseNavigationView, coordinatorLayout, emptyTextView, filterTextView,
          leftTitleTextView, recyclerView, smartRefreshLayout, subTitleTextView, submitImageView,
          titleTextView, topConstraintLayout, topImageView, viewCountTextView);
    }
    // id names the first missing view in lookup order. For example, if filterTextView and
    // titleTextView are both absent, the message gives filterTextView's name in the form
    // package:id/filterTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
