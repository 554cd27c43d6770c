/*
 * Holds typed references to ten identified views of activity_my_plan, from addPlanTextView through
 * topImageView. Both inflate overloads inflate the layout and pass its root to bind. bind resolves
 * all ten IDs in a fixed order and either builds the binding or throws, naming the first missing
 * ID. The root and hasDataConstraintLayout are both ConstraintLayouts but different views: the
 * root is the view bind receives, and the other is found among its descendants.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * A view binding class for the layout file {@code activity_my_plan.xml}.
 * <p>
 * This is a generated class used by the view binding feature. It contains references for all views
 * in this layout with IDs.
 */
public final class ActivityMyPlanBinding implements ViewBinding {
  /**
   * Returned by getRoot. It must be the layout's top element, since bind casts the view it is
   * given directly.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addPlanTextView;

  @NonNull
  public final BaseNavigationView baseNavigationView;

  @NonNull
  public final FrameLayout contentFrameLayout;

  @NonNull
  public final LinearLayout editLinearLayout;

  /**
   * A second ConstraintLayout found by ID beneath the root; it is a different view from rootView.
   */
  @NonNull
  public final ConstraintLayout hasDataConstraintLayout;

  @NonNull
  public final ImageView noDataImageView;

  @NonNull
  public final EditText planEditText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ImageView topImageView;

  /**
   * Private and called only from bind after every lookup succeeded, so all eleven arguments are
   * non-null.
   */
  private ActivityMyPlanBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addPlanTextView,
      @NonNull BaseNavigationView baseNavigationView, @NonNull FrameLayout contentFrameLayout,
      @NonNull LinearLayout editLinearLayout, @NonNull ConstraintLayout hasDataConstraintLayout,
      @NonNull ImageView noDataImageView, @NonNull EditText planEditText,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull ImageView topImageView) {
    this.rootView = rootView;
    this.addPlanTextView = addPlanTextView;
    this.baseNavigationView = baseNavigationView;
    this.contentFrameLayout = contentFrameLayout;
    this.editLinearLayout = editLinearLayout;
    this.hasDataConstraintLayout = hasDataConstraintLayout;
    this.noDataImageView = noDataImageView;
    this.planEditText = planEditText;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topImageView = topImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so layout params that would come from a container are
    // not generated for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params without attaching. The
    // explicit addView then attaches the root once. A null parent with attachToParent true throws
    // a NullPointerException there.
    View root = inflater.inflate(R.layout.activity_my_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPlanBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out and is reported by its ID.
    int id;
    // Lookups follow field order. For example, if both planEditText and topImageView are missing,
    // the break after planEditText ends the block and only planEditText is named.
    missingId: {
      id = R.id.addPlanTextView;
      TextView addPlanTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addPlanTextView == null) {
        break missingId;
      }

      id = R.id.baseNavigationView;
      BaseNavigationView baseNavigationView = (BaseNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (baseNavigationView == null) {
        break missingId;
      }

      id = R.id.contentFrameLayout;
      FrameLayout contentFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentFrameLayout == null) {
        break missingId;
      }

      id = R.id.editLinearLayout;
      LinearLayout editLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (editLinearLayout == null) {
        break missingId;
      }

      id = R.id.hasDataConstraintLayout;
      // Cast for this nested view only; the root gets its own cast at construction.
      ConstraintLayout hasDataConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (hasDataConstraintLayout == null) {
        break missingId;
      }

      id = R.id.noDataImageView;
      ImageView noDataImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (noDataImageView == null) {
        break missingId;
      }

      id = R.id.planEditText;
      EditText planEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (planEditText == null) {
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

      id = R.id.topImageView;
      ImageView topImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topImageView == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The root cast here throws a ClassCastException
      // if the top element is not a ConstraintLayout.
      return new ActivityMyPlanBinding((ConstraintLayout) rootView, addPlanTextView,
          baseNavigationView, contentFrameLayout, editLinearLayout, hasDataConstraintLayout,
          noDataImageView, planEditText, recyclerView, smartRefreshLayout, topImageView);
    }
    // id still holds the last ID tried, which is exactly the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
