/*
 * Binds the activity_my_dynamic layout to typed fields. Either inflate overload inflates the
 * layout and forwards its root to bind, which searches for five children by id,
 * BaseNavigationView, chooseTextView, emptyTextView, RecyclerView and SmartRefreshLayout, in that
 * order. Only with all five found does it call the private constructor, which also stores the
 * ConstraintLayout root. A missing id stops bind with a NullPointerException carrying that id's
 * resource name, so no partial binding is ever returned.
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

public final class ActivityMyDynamicBinding implements ViewBinding {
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
   * Reached only through bind once every lookup has succeeded, so no field holds null and none can
   * be reassigned.
   */
  private ActivityMyDynamicBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseNavigationView baseNavigationView, @NonNull TextView chooseTextView,
      @NonNull TextView emptyTextView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.baseNavigationView = baseNavigationView;
    // The two TextView parameters have the same type, so their position in the call from bind is
    // the only thing that keeps chooseTextView and emptyTextView apart.
    this.chooseTextView = chooseTextView;
    this.emptyTextView = emptyTextView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  /**
   * Returns the root fixed at construction, with no new lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone: there is no parent to supply layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attach keeps the layout root as the returned view for bind, while a
    // non-null parent still provides its layout params.
    View root = inflater.inflate(R.layout.activity_my_dynamic, parent, false);
    // parent must be non-null here, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyDynamicBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // The labeled block returns a finished binding or breaks to the throw; since id is updated
    // before each lookup, the earliest missing child in this order is the one named.
    missingId: {
      id = R.id.baseNavigationView;
      BaseNavigationView baseNavigationView = (BaseNavigationView) ViewBindings.findChildViewById(rootView, R.id.baseNavigationView);
      if (baseNavigationView == null) {
        break missingId;
      }

      id = R.id.chooseTextView;
      TextView chooseTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.chooseTextView);
      if (chooseTextView == null) {
        break missingId;
      }

      id = R.id.emptyTextView;
      TextView emptyTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.emptyTextView);
      if (emptyTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.smartRefreshLayout);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Argument order must follow the constructor's; the two TextViews would compile in either
      // order but would then land in the wrong fields. rootView must be a ConstraintLayout for the
      // cast to succeed.
      return new ActivityMyDynamicBinding((ConstraintLayout) rootView, baseNavigationView,
          chooseTextView, emptyTextView, recyclerView, smartRefreshLayout);
    }
    // Example: with emptyTextView missing, the first two checks pass, the third breaks with id
    // equal to R.id.emptyTextView, and the message ends with package:id/emptyTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
