/*
 * Holds typed references to five identified views of activity_my_practice: a BaseNavigationView,
 * two TextViews, a RecyclerView and a SmartRefreshLayout. bind resolves them in that order beneath
 * the root and builds the binding only when all five are found; otherwise it throws a
 * NullPointerException naming the first missing ID. Both inflate overloads inflate the layout and
 * pass its root through bind, so a binding from either entry point has passed the same checks.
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

import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout file {@code activity_my_practice.xml}.
 * <p>
 * This is a generated class used by the view binding feature. It contains references for all views
 * in this layout with IDs.
 */
public final class ActivityMyPracticeBinding implements ViewBinding {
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
   * Only bind calls this, so all six arguments are non-null. The fields are final and never
   * reassigned.
   */
  private ActivityMyPracticeBinding(@NonNull ConstraintLayout rootView,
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
    // Returns the same ConstraintLayout instance on every call.
    return rootView;
  }

  @NonNull
  public static ActivityMyPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, the combination that needs no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params. Passing true would make it return
    // parent instead of the root, so attaching is done below with addView. A null parent with
    // attachToParent true fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_my_practice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPracticeBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out and is reported by its ID.
    int id;
    // For example, with emptyTextView missing, baseNavigationView and chooseTextView are found,
    // the third lookup returns null, the break skips the constructor, and id is
    // R.id.emptyTextView.
    missingId: {
      id = R.id.baseNavigationView;
      BaseNavigationView baseNavigationView = (BaseNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (baseNavigationView == null) {
        break missingId;
      }

      id = R.id.chooseTextView;
      TextView chooseTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chooseTextView == null) {
        break missingId;
      }

      id = R.id.emptyTextView;
      TextView emptyTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyTextView == null) {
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

      // Only reached when all five views are found. A root that is not a ConstraintLayout fails at
      // this cast.
      return new ActivityMyPracticeBinding((ConstraintLayout) rootView, baseNavigationView,
          chooseTextView, emptyTextView, recyclerView, smartRefreshLayout);
    }
    // Qualified resource name of the failed ID, of the form package:id/emptyTextView for the case
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
