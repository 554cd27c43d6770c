/*
 * Wraps the activity_lucky layout, whose only required child is base_navigation_view. inflate
 * passes the new root to bind, which returns a binding only if that view is found and otherwise
 * throws a NullPointerException naming the ID.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;

import views.ViewFinder;

public final class ActivityLuckyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseNavigationView baseNavigationView;

  /**
   * Private, so bind is the only way to build an instance.
   */
  private ActivityLuckyBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseNavigationView baseNavigationView) {
    this.rootView = rootView;
    this.baseNavigationView = baseNavigationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLuckyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLuckyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes LayoutInflater return the new root. A true attachToParent needs a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_lucky, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLuckyBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, this block either returns at once or breaks with id still set to
    // R.id.base_navigation_view, which is the only name the error message can carry.
    missingId: {
      id = R.id.base_navigation_view;
      BaseNavigationView baseNavigationView = (BaseNavigationView) ViewFinder.findChildViewById(rootView, id);
      if (baseNavigationView == null) {
        break missingId;
      }

      return new ActivityLuckyBinding((ConstraintLayout) rootView, baseNavigationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
