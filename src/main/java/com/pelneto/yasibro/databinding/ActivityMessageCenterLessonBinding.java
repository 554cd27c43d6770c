/*
 * Binds the activity_message_center_lesson layout using the same four IDs as
 * ActivityMessageCenterCommentBinding, under a ConstraintLayout root. inflate creates the layout
 * and calls bind. bind looks up base_navigation_view, empty_textView, recyclerView and
 * smart_refresh_layout in that order, then either builds the binding or throws a
 * NullPointerException naming the first one absent.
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

public final class ActivityMessageCenterLessonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseNavigationView baseNavigationView;

  /**
   * Required: bind fails if the layout has no empty_textView.
   */
  @NonNull
  public final TextView emptyTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Private, so every instance comes from bind with all four references non-null.
   */
  private ActivityMessageCenterLessonBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityMessageCenterLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageCenterLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes LayoutInflater return the new root. parent only supplies layout parameters, and
    // a true attachToParent needs it to be non-null.
    View root = inflater.inflate(R.layout.activity_message_center_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageCenterLessonBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break the error path can name the missing view.
    int id;
    missingId: {
      // Lookups stop at the first null. For example, if smart_refresh_layout is the only absent
      // view, the first three lookups succeed and id is R.id.smart_refresh_layout when the block
      // breaks.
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

      // All four lookups succeeded. The cast of rootView to ConstraintLayout is the last check and
      // fails with a ClassCastException for any other root class.
      return new ActivityMessageCenterLessonBinding((ConstraintLayout) rootView, baseNavigationView,
          emptyTextView, recyclerView, smartRefreshLayout);
    }
    // Resolves the failing ID to its resource name and throws a NullPointerException whose message
    // ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
