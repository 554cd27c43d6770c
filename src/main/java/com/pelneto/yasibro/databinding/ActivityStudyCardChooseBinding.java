/*
 * Wraps the ConstraintLayout root of the activity_study_card_choose layout together with its
 * navigation view, RecyclerView and SmartRefreshLayout. inflate creates the tree and passes its
 * root to bind. bind requires all three children and fails with a NullPointerException naming the
 * first one it cannot find.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityStudyCardChooseBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final BaseNavigationView baseNavigationView;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityStudyCardChooseBinding(ConstraintLayout rootView,
      BaseNavigationView baseNavigationView, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.baseNavigationView = baseNavigationView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityStudyCardChooseBinding inflate(LayoutInflater inflater) {
    // Without a parent the root gets no parent-derived LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  public static ActivityStudyCardChooseBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the call return the layout root itself, which bind expects,
    // rather than parent.
    View root = inflater.inflate(R.layout.activity_study_card_choose, parent, false);
    // Attaching happens only after inflation, so parent must be non-null whenever attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityStudyCardChooseBinding bind(View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // Checks run in the order baseNavigationView, recyclerView, smartRefreshLayout. A break leaves
    // the block with id set to the one that failed.
    missingId: {
      id = R.id.baseNavigationView;
      BaseNavigationView baseNavigationView = (BaseNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (baseNavigationView == null) {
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

      // The root must be a ConstraintLayout or this cast throws, even with all three children
      // present.
      return new ActivityStudyCardChooseBinding((ConstraintLayout) rootView, baseNavigationView,
          recyclerView, smartRefreshLayout);
    }
    // For example, if only smartRefreshLayout is missing, id holds R.id.smartRefreshLayout and the
    // message ends with a name of the form package:id/smartRefreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
