/*
 * Maps the fragment_choose_area_dialog_item layout onto typed fields: a RecyclerView, a TextView
 * and the project's SideBar, all under a ConstraintLayout root. The inflate overloads create the
 * tree, and bind resolves the three views in order and passes them to the private constructor. The
 * first view that cannot be found stops bind with a NullPointerException carrying its resource
 * name, so no partially filled binding is ever returned.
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
import com.pelneto.yasibro.modules.login.views.SideBar;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class FragmentChooseAreaDialogItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView recyclerView;

  public final TextView sideBarCenterTextView;

  /**
   * Declared as the login module's SideBar type, so the view at R.id.sidebar must be of that class
   * for bind to succeed.
   */
  public final SideBar sidebar;

  private FragmentChooseAreaDialogItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView sideBarCenterTextView,
      @NonNull SideBar sidebar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.sideBarCenterTextView = sideBarCenterTextView;
    this.sidebar = sidebar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseAreaDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseAreaDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; passing false makes inflate return the item's own root, which bind
    // needs. A given parent only contributes layout params, and a true attachToParent adds the
    // root afterwards, which requires that parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_choose_area_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseAreaDialogItemBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block with its id for the error message.
    int id;
    // Lookups run in the order recyclerView, sideBarCenterTextView, sidebar. If only sidebar is
    // absent, the first two succeed, and the break leaves id equal to R.id.sidebar for the error
    // text.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildView(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sideBarCenterTextView;
      TextView sideBarCenterTextView = (TextView) ViewFinder.findChildView(rootView, id);
      if (sideBarCenterTextView == null) {
        break missingId;
      }

      id = R.id.sidebar;
      // The cast precedes the null test; a non-SideBar view at this id raises ClassCastException
      // instead of the missing-view error.
      SideBar sidebar = (SideBar) ViewFinder.findChildView(rootView, id);
      if (sidebar == null) {
        break missingId;
      }

      // Reached only with all three views non-null. The root cast fails with ClassCastException
      // unless the item's top element is a ConstraintLayout.
      return new FragmentChooseAreaDialogItemBinding((ConstraintLayout) rootView, recyclerView,
          sideBarCenterTextView, sidebar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
