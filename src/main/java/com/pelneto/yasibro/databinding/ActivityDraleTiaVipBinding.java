/*
 * Holds the views of the activity_oral_answer_vip layout: a navigation bar and a frame container,
 * each resolved once by id. Either inflate overload builds the view tree and passes it to bind.
 * bind looks up both children and returns the holder, or throws naming the first id it could not
 * find.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;

public final class ActivityDraleTiaVipBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the tree's root to ConstraintLayout, so a layout with any
   * other root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseNavigationView baseNavigationView;

  @NonNull
  public final FrameLayout containerFrameLayout;

  private ActivityDraleTiaVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseNavigationView baseNavigationView,
      @NonNull FrameLayout containerFrameLayout) {
    this.rootView = rootView;
    this.baseNavigationView = baseNavigationView;
    this.containerFrameLayout = containerFrameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDraleTiaVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDraleTiaVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies layout params. The addView below does the
    // attaching, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_oral_answer_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDraleTiaVipBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.baseNavigationView;
      BaseNavigationView baseNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (baseNavigationView == null) {
        break missingId;
      }

      id = R.id.containerFrameLayout;
      FrameLayout containerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerFrameLayout == null) {
        break missingId;
      }

      return new ActivityDraleTiaVipBinding((ConstraintLayout) rootView, baseNavigationView,
          containerFrameLayout);
    }
    // getResourceName gives the package:id/name form, so a tree lacking the container reports an
    // id ending in containerFrameLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
