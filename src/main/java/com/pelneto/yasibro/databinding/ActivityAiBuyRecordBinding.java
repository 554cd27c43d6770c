/*
 * Wraps an inflated activity_ai_buy_record layout and exposes its required child views as final,
 * non-null fields, so screen code can use them without repeated id lookups. An instance comes from
 * either inflate overload, which inflates the layout and passes its root to bind, or from bind
 * called on a root the caller already has. bind resolves eleven child views by id in a fixed order
 * and hands them, with the root, to the private constructor. If any view is absent, bind throws
 * instead of returning a partial binding, and getRoot returns the same root that bind received.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAiBuyRecordBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot; it is the exact view passed to
   * bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseNavigationView baseNavigationView;

  @NonNull
  public final TextView buyTextView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final TextView emptyTextView;

  @NonNull
  public final TextView leftCountFixTextView;

  @NonNull
  public final TextView leftCountTextView;

  @NonNull
  public final TextView recordFixTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView useFixTextView;

  @NonNull
  public final TextView priceTextView;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no field of a
   * constructed binding is ever null.
   */
  private ActivityAiBuyRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseNavigationView baseNavigationView, @NonNull TextView buyTextView,
      @NonNull TextView contentTextView, @NonNull TextView emptyTextView,
      @NonNull TextView leftCountFixTextView, @NonNull TextView leftCountTextView,
      @NonNull TextView recordFixTextView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView useFixTextView, @NonNull TextView priceTextView) {
    this.rootView = rootView;
    this.baseNavigationView = baseNavigationView;
    this.buyTextView = buyTextView;
    this.contentTextView = contentTextView;
    this.emptyTextView = emptyTextView;
    this.leftCountFixTextView = leftCountFixTextView;
    this.leftCountTextView = leftCountTextView;
    this.recordFixTextView = recordFixTextView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.useFixTextView = useFixTextView;
    this.priceTextView = priceTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiBuyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no layout params from a parent and is not
    // attached anywhere; the caller must place it in the view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiBuyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so inflate returns the layout's own
    // root rather than parent, while parent, if given, still supplies the root's layout params;
    // when attachToParent is true, parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_ai_buy_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiBuyRecordBinding bind(@NonNull View rootView) {
    // Resolve each required child view; the first missing one is reported by resource name.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the id that failed;
    // the success path returns from inside the block, so the lines after it run only on failure.
    missingId: {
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

      id = R.id.content_text_view;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.empty_text_view;
      TextView emptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyTextView == null) {
        break missingId;
      }

      id = R.id.left_count_fix_text_view;
      TextView leftCountFixTextView = ViewBindings.findChildViewById(rootView, id);
      if (leftCountFixTextView == null) {
        break missingId;
      }

      id = R.id.left_count_text_view;
      TextView leftCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (leftCountTextView == null) {
        break missingId;
      }

      id = R.id.record_fix_text_view;
      TextView recordFixTextView = ViewBindings.findChildViewById(rootView, id);
      if (recordFixTextView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.use_fix_text_view;
      TextView useFixTextView = ViewBindings.findChildViewById(rootView, id);
      if (useFixTextView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; a root of another type
      // throws ClassCastException here even after all eleven children are found.
      return new ActivityAiBuyRecordBinding((ConstraintLayout) rootView, baseNavigationView,
          buyTextView, contentTextView, emptyTextView, leftCountFixTextView, leftCountTextView,
          recordFixTextView, recyclerView, smartRefreshLayout, useFixTextView, priceTextView);
    }
    // Example: if every view up to record_fix_text_view is found but recycler_view is missing, id
    // equals R.id.recycler_view when the block exits, so the message names that resource and
    // smart_refresh_layout and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
