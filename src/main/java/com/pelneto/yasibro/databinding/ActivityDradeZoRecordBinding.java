/*
 * Holds typed references to five required child views of one inflated layout, rooted at a
 * ConstraintLayout. Inflation produces the tree detached, optionally adds it to a parent, and
 * passes it to bind. bind resolves each id in order and constructs the binding only once all five
 * are present; otherwise it throws naming the first absent id.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class ActivityDradeZoRecordBinding implements ViewBinding {

  /**
   * Returned by getRoot as the view to attach; it is the view bind was given, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseNavigationView baseNavigationView;

  @NonNull
  public final TextView chooseTextView;

  @NonNull
  public final TextView emptyTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Reached only from bind, after every argument has been null-checked, so each public field is
   * non-null.
   */
  private ActivityDradeZoRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseNavigationView baseNavigationView, @NonNull TextView chooseTextView,
      @NonNull TextView emptyTextView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.baseNavigationView = baseNavigationView;
    this.chooseTextView = chooseTextView;
    this.emptyTextView = emptyTextView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDradeZoRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate is called with false so it returns the layout's own root instead of parent. parent may
   * be null unless attachToParent is true, because addView is then called on it.
   */
  @NonNull
  public static ActivityDradeZoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ji_jing_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups fail fast in order. choose_text_view is checked second, so if it and recycler_view are
   * both missing, the message names only choose_text_view and the last three lookups are skipped.
   */
  @NonNull
  public static ActivityDradeZoRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.base_navigation_view;
      BaseNavigationView baseNavigationView = (BaseNavigationView) ViewFinder.findChildView(rootView, id);
      if (baseNavigationView == null) {
        break missingId;
      }

      id = R.id.choose_text_view;
      TextView chooseTextView = (TextView) ViewFinder.findChildView(rootView, id);
      if (chooseTextView == null) {
        break missingId;
      }

      id = R.id.empty_text_view;
      TextView emptyTextView = (TextView) ViewFinder.findChildView(rootView, id);
      if (emptyTextView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildView(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewFinder.findChildView(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new ActivityDradeZoRecordBinding((ConstraintLayout) rootView, baseNavigationView,
          chooseTextView, emptyTextView, recyclerView, smartRefreshLayout);
    }
    // id still holds the failed lookup when control leaves the block; getResourceName expands it
    // to the full resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
