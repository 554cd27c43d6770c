/*
 * Binds the LinearLayout root of the fragment_oral_part1 layout to seven required children. These
 * include the advert views, an HCPTabLayout, a SmartRefreshLayout and a RecyclerView. Both inflate
 * overloads end in bind, which looks up each child by ID in order and throws with the name of the
 * first missing one. Only a complete set of views reaches the private constructor.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.HCPTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentOralPart1Binding implements ViewBinding {
  /**
   * Returned by getRoot and typed by the LinearLayout cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView advertCloseImageView;

  @NonNull
  public final ConstraintLayout advertConstraintLayout;

  @NonNull
  public final ImageView advertImageView;

  @NonNull
  public final TextView emptyTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Typed as HCPTabLayout; bind assigns the view under R.id.tabLayout to this type, so another
   * class there fails the cast during bind.
   */
  @NonNull
  public final HCPTabLayout tabLayout;

  /**
   * Reached only from bind after each lookup has succeeded, so each field is non-null from the
   * start.
   */
  private FragmentOralPart1Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView advertCloseImageView, @NonNull ConstraintLayout advertConstraintLayout,
      @NonNull ImageView advertImageView, @NonNull TextView emptyTextView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull HCPTabLayout tabLayout) {
    this.rootView = rootView;
    this.advertCloseImageView = advertCloseImageView;
    this.advertConstraintLayout = advertConstraintLayout;
    this.advertImageView = advertImageView;
    this.emptyTextView = emptyTextView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOralPart1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOralPart1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the return value; attaching is done by hand below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_oral_part1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind receives the inflated root, so lookups cover only this layout's views.
    return bind(root);
  }

  @NonNull
  public static FragmentOralPart1Binding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup so the exception after the block can name it.
    int id;
    missingId: {
      // The advert views are checked first, so one of them is reported if it is missing together
      // with, say, tabLayout.
      id = R.id.advertCloseImageView;
      ImageView advertCloseImageView = ViewBindings.findChildViewById(rootView, id);
      if (advertCloseImageView == null) {
        break missingId;
      }

      id = R.id.advertConstraintLayout;
      ConstraintLayout advertConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (advertConstraintLayout == null) {
        break missingId;
      }

      id = R.id.advertImageView;
      ImageView advertImageView = ViewBindings.findChildViewById(rootView, id);
      if (advertImageView == null) {
        break missingId;
      }

      id = R.id.emptyTextView;
      TextView emptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyTextView == null) {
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

      id = R.id.tabLayout;
      HCPTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // ClassCastException here if the layout root is not a LinearLayout; this check runs only
      // after all seven children were found.
      return new FragmentOralPart1Binding((LinearLayout) rootView, advertCloseImageView,
          advertConstraintLayout, advertImageView, emptyTextView, recyclerView, smartRefreshLayout,
          tabLayout);
    }
    // Turns the failing integer ID into its package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
