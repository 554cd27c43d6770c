/*
 * Holds typed references to the three identified views of activity_my_right: a BaseNavigationView,
 * a RecyclerView and an ImageView. Both inflate overloads inflate the layout and pass the root to
 * bind. bind finds all three by ID and either returns a binding with every field set or throws,
 * naming the first missing one.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout file {@code activity_my_right.xml}.
 * <p>
 * This is a generated class used by the view binding feature. It contains references for all views
 * in this layout with IDs.
 */
public final class ActivityMyRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseNavigationView baseNavigationView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A view of another class under this ID makes bind throw a ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final ImageView topBackImageView;

  private ActivityMyRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseNavigationView baseNavigationView, @NonNull RecyclerView recyclerView,
      @NonNull ImageView topBackImageView) {
    this.rootView = rootView;
    this.baseNavigationView = baseNavigationView;
    this.recyclerView = recyclerView;
    this.topBackImageView = topBackImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached; the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent goes to the inflater only for layout params. addView below attaches the root once
    // when requested, and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_my_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyRightBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out and is reported by its ID.
    int id;
    // For example, a layout lacking topBackImageView passes the first two lookups, breaks on the
    // third, and reaches the throw with id = R.id.topBackImageView.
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

      id = R.id.topBackImageView;
      ImageView topBackImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topBackImageView == null) {
        break missingId;
      }

      // All three views were found. The root cast is the last check and throws a
      // ClassCastException for a root that is not a ConstraintLayout.
      return new ActivityMyRightBinding((ConstraintLayout) rootView, baseNavigationView,
          recyclerView, topBackImageView);
    }
    // id names the lookup that failed, so the message points at the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
