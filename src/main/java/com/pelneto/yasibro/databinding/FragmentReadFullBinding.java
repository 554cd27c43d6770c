/*
 * Binds the fragment_read_full layout, a ConstraintLayout root with eight required children: two
 * ImageViews, two RecyclerViews, a SmartRefreshLayout, a ShadowLayout, an HCPTabLayout and a
 * LinearLayout. Both inflate overloads end in bind. bind finds each child by id in a fixed order,
 * casts it to its field type and passes all of them to the private constructor. If any lookup
 * comes back null, bind throws a NullPointerException naming the id of that first missing view, so
 * a returned binding has every field non-null.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.HCPTabLayout;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBindings;

public final class FragmentReadFullBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowAllImageView;

  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * A second RecyclerView alongside recyclerView. The two share a type, so only their distinct ids
   * keep them from being mixed up.
   */
  @NonNull
  public final RecyclerView tabAllRecyclerView;

  @NonNull
  public final ShadowLayout tabAllShadowLayout;

  @NonNull
  public final HCPTabLayout tabLayout;

  @NonNull
  public final LinearLayout tabLinearLayout;

  private FragmentReadFullBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowAllImageView, @NonNull ImageView arrowImageView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull RecyclerView tabAllRecyclerView, @NonNull ShadowLayout tabAllShadowLayout,
      @NonNull HCPTabLayout tabLayout, @NonNull LinearLayout tabLinearLayout) {
    this.rootView = rootView;
    this.arrowAllImageView = arrowAllImageView;
    this.arrowImageView = arrowImageView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tabAllRecyclerView = tabAllRecyclerView;
    this.tabAllShadowLayout = tabAllShadowLayout;
    this.tabLayout = tabLayout;
    this.tabLinearLayout = tabLinearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReadFullBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root stays detached and adding getRoot() to a parent is left
    // to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReadFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params. Attaching happens below, and a call
    // with attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_read_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReadFullBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that a break leaves it naming the view that was not found,
    // e.g. com.pelneto.yasibro:id/arrowImageView if only that view is absent.
    int id;
    missingId: {
      id = R.id.arrowAllImageView;
      ImageView arrowAllImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowAllImageView == null) {
        break missingId;
      }

      id = R.id.arrowImageView;
      ImageView arrowImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout =
          (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The id keeps its layout name with underscores while the field is camel case, and an error
      // message shows the layout name, e.g. com.pelneto.yasibro:id/tab_all_recyclerView.
      id = R.id.tab_all_recyclerView;
      RecyclerView tabAllRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (tabAllRecyclerView == null) {
        break missingId;
      }

      id = R.id.tab_all_shadowLayout;
      ShadowLayout tabAllShadowLayout = (ShadowLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabAllShadowLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // The view under this id must be an HCPTabLayout, or the cast throws a ClassCastException.
      HCPTabLayout tabLayout = (HCPTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabLinearLayout;
      LinearLayout tabLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLinearLayout == null) {
        break missingId;
      }

      // The root is cast only after all eight children are found; a root of any type other than
      // ConstraintLayout fails here.
      return new FragmentReadFullBinding((ConstraintLayout) rootView, arrowAllImageView,
          arrowImageView, recyclerView, smartRefreshLayout, tabAllRecyclerView, tabAllShadowLayout,
          tabLayout, tabLinearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
