/*
 * Binds the layout activity_oral_mock_main to fourteen typed fields plus its ConstraintLayout
 * root. inflate produces the view tree and forwards the root to bind, which is the only path to
 * the private constructor. bind looks up the fourteen children in a fixed order and either returns
 * a fully populated instance or throws, naming the first id it could not find. Fields are final
 * and assigned once, so they keep pointing at the same views for the life of the binding.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityDallaRexMainBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which satisfies the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BaseNavigationView baseNavigationView;

  @NonNull
  public final TextView chooseTypeTextView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView hintTextView;

  @NonNull
  public final TextView mock15minFixTextView;

  @NonNull
  public final ImageView mock15minImageView;

  @NonNull
  public final TextView mock5minFixTextView;

  @NonNull
  public final ImageView mock5minImageView;

  @NonNull
  public final TextView noDataHintTextView;

  @NonNull
  public final TextView recordFixTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ConstraintLayout topConstraintLayout;

  private ActivityDallaRexMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull BaseNavigationView baseNavigationView,
      @NonNull TextView chooseTypeTextView, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull TextView hintTextView, @NonNull TextView mock15minFixTextView,
      @NonNull ImageView mock15minImageView, @NonNull TextView mock5minFixTextView,
      @NonNull ImageView mock5minImageView, @NonNull TextView noDataHintTextView,
      @NonNull TextView recordFixTextView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull ConstraintLayout topConstraintLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.baseNavigationView = baseNavigationView;
    this.chooseTypeTextView = chooseTypeTextView;
    this.coordinatorLayout = coordinatorLayout;
    this.hintTextView = hintTextView;
    this.mock15minFixTextView = mock15minFixTextView;
    this.mock15minImageView = mock15minImageView;
    this.mock5minFixTextView = mock5minFixTextView;
    this.mock5minImageView = mock5minImageView;
    this.noDataHintTextView = noDataHintTextView;
    this.recordFixTextView = recordFixTextView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topConstraintLayout = topConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDallaRexMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for a standalone root with no parent. Without a parent, the root's
    // layout_width and layout_height attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDallaRexMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutParams come from the parent type, while
    // inflate still returns the layout root rather than parent.
    View root = inflater.inflate(R.layout.activity_oral_mock_main, parent, false);
    // Attaching happens only after inflation. A true flag with a null parent fails here with
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDallaRexMainBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single failure exit: any null lookup breaks out to the code
    // after it, with id left at the failing entry.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches below rootView, not rootView itself. Its generic return is cast
      // to the declared type at assignment, so a view with this id but a different class throws
      // ClassCastException here instead of reaching the missing-id message.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.baseNavigationView;
      BaseNavigationView baseNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (baseNavigationView == null) {
        break missingId;
      }

      id = R.id.chooseTypeTextView;
      TextView chooseTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (chooseTypeTextView == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.hintTextView;
      TextView hintTextView = ViewBindings.findChildViewById(rootView, id);
      if (hintTextView == null) {
        break missingId;
      }

      id = R.id.mock15minFixTextView;
      TextView mock15minFixTextView = ViewBindings.findChildViewById(rootView, id);
      if (mock15minFixTextView == null) {
        break missingId;
      }

      id = R.id.mock15minImageView;
      ImageView mock15minImageView = ViewBindings.findChildViewById(rootView, id);
      if (mock15minImageView == null) {
        break missingId;
      }

      id = R.id.mock5minFixTextView;
      TextView mock5minFixTextView = ViewBindings.findChildViewById(rootView, id);
      if (mock5minFixTextView == null) {
        break missingId;
      }

      id = R.id.mock5minImageView;
      ImageView mock5minImageView = ViewBindings.findChildViewById(rootView, id);
      if (mock5minImageView == null) {
        break missingId;
      }

      id = R.id.noDataHintTextView;
      TextView noDataHintTextView = ViewBindings.findChildViewById(rootView, id);
      if (noDataHintTextView == null) {
        break missingId;
      }

      id = R.id.recordFixTextView;
      TextView recordFixTextView = ViewBindings.findChildViewById(rootView, id);
      if (recordFixTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Last of fourteen checks. Earlier failures win, so if both hintTextView and
      // topConstraintLayout were absent, only hintTextView would be reported.
      id = R.id.topConstraintLayout;
      ConstraintLayout topConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (topConstraintLayout == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after all lookups, so a root of another type
      // passes every check and then throws ClassCastException.
      return new ActivityDallaRexMainBinding((ConstraintLayout) rootView, appBarLayout,
          baseNavigationView, chooseTypeTextView, coordinatorLayout, hintTextView,
          mock15minFixTextView, mock15minImageView, mock5minFixTextView, mock5minImageView,
          noDataHintTextView, recordFixTextView, recyclerView, smartRefreshLayout,
          topConstraintLayout);
    }
    // getResourceName gives the full package:type/entry form, for example a name ending in
    // id/recyclerView for a missing recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, matching the @NonNull return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
