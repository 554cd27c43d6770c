/*
 * Binds the four required children of the activity_my_wish layout, whose root must be a
 * LinearLayout, to final fields. inflate inflates the layout and passes its root to bind. bind
 * looks each child up by id in field order, then either builds the binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityMyWishBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final BaseNavigationView baseNavigationView;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout smartRefreshLayout;

  public final TextView topWriteWishTextView;

  private ActivityMyWishBinding(LinearLayout rootView,
      BaseNavigationView baseNavigationView, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout, TextView topWriteWishTextView) {
    this.rootView = rootView;
    this.baseNavigationView = baseNavigationView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topWriteWishTextView = topWriteWishTextView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityMyWishBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMyWishBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout root, not parent, comes back for bind. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_my_wish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMyWishBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each id is assigned before its lookup, so a break reports the first view that was not found,
    // for example "com.pelneto.yasibro:id/recycler_view".
    missingId: {
      id = R.id.base_navigation_view;
      BaseNavigationView baseNavigationView = (BaseNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (baseNavigationView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      // SmartRefreshLayout comes from an external library. The layout must declare that class or a
      // subclass under this id, otherwise a ClassCastException replaces the missing-view error.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.top_write_wish_text_view;
      TextView topWriteWishTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topWriteWishTextView == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all four children are found, so a missing child is
      // reported before a wrong root type would be.
      return new ActivityMyWishBinding((LinearLayout) rootView, baseNavigationView, recyclerView,
          smartRefreshLayout, topWriteWishTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a binding from this class never holds a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
