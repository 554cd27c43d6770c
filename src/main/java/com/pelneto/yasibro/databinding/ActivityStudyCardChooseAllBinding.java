/*
 * Binds the activity_study_card_choose_all layout, whose root must be a ConstraintLayout. inflate
 * builds the view tree without attaching it, optionally adds it to the given parent, then hands
 * the root to bind, which resolves six child views by id in a fixed order. The first id that
 * resolves to nothing stops the search and goes into a NullPointerException message. Otherwise the
 * root and all six views are stored in final fields that callers use directly.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityStudyCardChooseAllBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final BaseNavigationView baseNavigationView;

  public final TextView cardTextView;

  public final TextView emptyTextView;

  public final TextView leftCountTextView;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityStudyCardChooseAllBinding(ConstraintLayout rootView,
      BaseNavigationView baseNavigationView, TextView cardTextView,
      TextView emptyTextView, TextView leftCountTextView,
      RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.baseNavigationView = baseNavigationView;
    this.cardTextView = cardTextView;
    this.emptyTextView = emptyTextView;
    this.leftCountTextView = leftCountTextView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityStudyCardChooseAllBinding inflate(LayoutInflater inflater) {
    // The single-argument form has no parent, so nothing is attached and the root's own layout
    // attributes have no parent from which to build LayoutParams.
    return inflate(inflater, null, false);
  }

  public static ActivityStudyCardChooseAllBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the call returns the inflated root instead of
    // parent. Attaching is done separately below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_study_card_choose_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityStudyCardChooseAllBinding bind(View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // Lookups run in the order written, and only the first missing view is reported. For example,
    // with both emptyTextView and recyclerView absent, the error names emptyTextView.
    missingId: {
      id = R.id.baseNavigationView;
      BaseNavigationView baseNavigationView = (BaseNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (baseNavigationView == null) {
        break missingId;
      }

      id = R.id.cardTextView;
      TextView cardTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardTextView == null) {
        break missingId;
      }

      id = R.id.emptyTextView;
      TextView emptyTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyTextView == null) {
        break missingId;
      }

      id = R.id.leftCountTextView;
      TextView leftCountTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (leftCountTextView == null) {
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

      // The cast throws ClassCastException if bind is given a root of another type, even when all
      // six children were found.
      return new ActivityStudyCardChooseAllBinding((ConstraintLayout) rootView, baseNavigationView,
          cardTextView, emptyTextView, leftCountTextView, recyclerView, smartRefreshLayout);
    }
    // Reached only after a break. getResourceName turns the stored numeric id back into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
