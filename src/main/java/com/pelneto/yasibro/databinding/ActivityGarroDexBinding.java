/*
 * Wraps an inflated activity_ai_detail layout and exposes its navigation view, the
 * left_count_text_view text and a recycler as non-null final fields. The inflate overloads inflate
 * that layout and pass its root to bind. bind resolves the three children by id in order and
 * either constructs the binding or throws naming the first one that is absent.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityGarroDexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseNavigationView baseNavigationView;

  @NonNull
  public final TextView leftCountTextView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only bind constructs instances, after every lookup succeeds, so no field is null.
   */
  private ActivityGarroDexBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseNavigationView baseNavigationView, @NonNull TextView leftCountTextView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.baseNavigationView = baseNavigationView;
    this.leftCountTextView = leftCountTextView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGarroDexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGarroDexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This class inflates the activity_ai_detail layout, so the ids that bind looks for must exist
    // in that layout; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_ai_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGarroDexBinding bind(@NonNull View rootView) {
    // Resolve each required child view; the first missing one is reported by resource name.
    int id;
    // Example: with base_navigation_view present and left_count_text_view absent, id stays
    // R.id.left_count_text_view at the break, recycler_view is skipped, and the exception names
    // that resource.
    missingId: {
      id = R.id.base_navigation_view;
      BaseNavigationView baseNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (baseNavigationView == null) {
        break missingId;
      }

      id = R.id.left_count_text_view;
      TextView leftCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (leftCountTextView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here.
      return new ActivityGarroDexBinding((ConstraintLayout) rootView, baseNavigationView,
          leftCountTextView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
