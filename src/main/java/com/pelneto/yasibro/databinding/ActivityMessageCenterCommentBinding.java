/*
 * Binds the activity_message_center_comment layout to four typed fields under a ConstraintLayout
 * root: navigation view, empty-state text, list and refresh container. Either inflate overload
 * creates the layout and calls bind. bind looks up each ID in a fixed order and throws a
 * NullPointerException naming the first one not found, so instances exist only with every field
 * non-null.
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
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.ViewFinder;

public final class ActivityMessageCenterCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseNavigationView baseNavigationView;

  /**
   * Required like every other field, so the layout must declare empty_textView for bind to
   * succeed.
   */
  @NonNull
  public final TextView emptyTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Private; bind calls it only after all four lookups return non-null.
   */
  private ActivityMessageCenterCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseNavigationView baseNavigationView, @NonNull TextView emptyTextView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.baseNavigationView = baseNavigationView;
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
  public static ActivityMessageCenterCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageCenterCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes LayoutInflater return the new root rather than parent. A true attachToParent
    // requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_message_center_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageCenterCommentBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so a break leaves it naming the view that was missing.
    int id;
    missingId: {
      // Order matters only for which ID gets reported. If empty_textView and recyclerView are both
      // absent, the loop breaks at empty_textView and the message names that one alone.
      id = R.id.base_navigation_view;
      BaseNavigationView baseNavigationView = (BaseNavigationView) ViewFinder.findChildViewById(rootView, id);
      if (baseNavigationView == null) {
        break missingId;
      }

      id = R.id.empty_textView;
      TextView emptyTextView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (emptyTextView == null) {
        break missingId;
      }

      // R.id.recyclerView is the same constant that other bindings use, but each binding looks it
      // up from its own rootView.
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewFinder.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. rootView is cast to ConstraintLayout here, so a
      // different root class fails with a ClassCastException.
      return new ActivityMessageCenterCommentBinding((ConstraintLayout) rootView,
          baseNavigationView, emptyTextView, recyclerView, smartRefreshLayout);
    }
    // Resolves the failing ID to its resource name and throws a NullPointerException with that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
