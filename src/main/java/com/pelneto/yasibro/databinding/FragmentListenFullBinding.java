/*
 * Binds the fragment_listen_full layout. inflate inflates it without attaching and passes the root
 * to bind. bind finds eight child views by ID in a fixed order, casts the root to ConstraintLayout
 * and hands them to a private constructor, which sets each final field once. If any ID is missing,
 * bind stops at the first one and throws a NullPointerException naming it, so no partial binding
 * is returned.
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

public final class FragmentListenFullBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * arrowAllImageView and arrowImageView are separate views under the IDs arrow_all_imageView and
   * arrow_imageView.
   */
  @NonNull
  public final ImageView arrowAllImageView;

  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * A second RecyclerView, under tab_all_recyclerView, separate from recyclerView.
   */
  @NonNull
  public final RecyclerView tabAllRecyclerView;

  @NonNull
  public final ShadowLayout tabAllShadowLayout;

  @NonNull
  public final HCPTabLayout tabLayout;

  @NonNull
  public final LinearLayout tabLinearLayout;

  /**
   * Private; bind is the only caller and passes it only non-null views.
   */
  private FragmentListenFullBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentListenFullBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListenFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so the layout root rather than parent is returned; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_listen_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListenFullBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported.
    int id;
    // Each failed null check breaks out of this block to the throw, skipping the return.
    missingId: {
      // Lookup order sets the reported ID: with tab_all_shadowLayout and tabLayout both missing,
      // only tab_all_shadowLayout is named.
      id = R.id.arrow_all_imageView;
      ImageView arrowAllImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowAllImageView == null) {
        break missingId;
      }

      id = R.id.arrow_imageView;
      ImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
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

      id = R.id.tab_all_recyclerView;
      RecyclerView tabAllRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tabAllRecyclerView == null) {
        break missingId;
      }

      id = R.id.tab_all_shadowLayout;
      ShadowLayout tabAllShadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabAllShadowLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // HCPTabLayout is assigned from the generic result, so a view of another type under this ID
      // throws ClassCastException.
      HCPTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabLinearLayout;
      LinearLayout tabLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLinearLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new FragmentListenFullBinding((ConstraintLayout) rootView, arrowAllImageView,
          arrowImageView, recyclerView, smartRefreshLayout, tabAllRecyclerView, tabAllShadowLayout,
          tabLayout, tabLinearLayout);
    }
    // id holds the failed lookup's ID, which getResourceName expands to the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
