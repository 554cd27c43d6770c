/*
 * Binds the home_top_cell layout to typed references. inflate builds the view tree, optionally
 * under a parent, and passes its root to bind. bind looks up the three required children by id and
 * returns an instance only when all of them are found. Callers then reach each view through a
 * final field instead of looking it up again.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.modules.home.main.views.HomeAdvertCell;
import com.pelneto.yasibro.modules.home.main.views.HomeBannerCell;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class HomeTopCellBinding implements ViewBinding {
  public final LinearLayoutCompat backRoot;

  public final HomeAdvertCell homeAdvertCell;

  public final HomeBannerCell homeBannerCell;

  /**
   * Returned by getRoot. bind casts the inflated root to FrameLayout, so the layout's top element
   * must be one.
   */
  private final FrameLayout rootView;

  private HomeTopCellBinding(FrameLayout rootView, LinearLayoutCompat backRoot,
      HomeAdvertCell homeAdvertCell, HomeBannerCell homeBannerCell) {
    this.rootView = rootView;
    this.backRoot = backRoot;
    this.homeAdvertCell = homeAdvertCell;
    this.homeBannerCell = homeBannerCell;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static HomeTopCellBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater with attach set to false, so the inflater builds layout
   * params from the parent without adding the view. The view is added below only when
   * attachToParent is true, and bind runs either way.
   */
  public static HomeTopCellBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_top_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HomeTopCellBinding bind(View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    // Ids are checked in the order back_root, home_advert_cell, home_banner_cell. If several are
    // absent, only the first one is named.
    missingId: {
      id = R.id.back_root;
      LinearLayoutCompat backRoot = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (backRoot == null) {
        break missingId;
      }

      id = R.id.home_advert_cell;
      HomeAdvertCell homeAdvertCell = (HomeAdvertCell) ViewBindings.findChildViewById(rootView, id);
      if (homeAdvertCell == null) {
        break missingId;
      }

      id = R.id.home_banner_cell;
      HomeBannerCell homeBannerCell = (HomeBannerCell) ViewBindings.findChildViewById(rootView, id);
      if (homeBannerCell == null) {
        break missingId;
      }

      return new HomeTopCellBinding((FrameLayout) rootView, backRoot, homeAdvertCell,
          homeBannerCell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
