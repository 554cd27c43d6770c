/*
 * Binds the views of the fragment_word_main_item layout, whose top view is a ConstraintLayout, to
 * typed final fields. The fields are a list, an empty-state text, a SideBar with a centre label,
 * and a SmartRefreshLayout. inflate builds the layout and passes its root to bind. bind looks up
 * the five children in order and returns a filled instance, or it throws naming the first missing
 * ID.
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
import com.pelneto.yasibro.modules.login.views.SideBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBindings;

public final class FragmentWordMainItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView sideBarCenterTextView;

  /**
   * SideBar is a view class from the app's login views package. bind only checks that the view
   * under the ID sidebar is an instance of it.
   */
  @NonNull
  public final SideBar sidebar;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentWordMainItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyTextView, @NonNull RecyclerView recyclerView,
      @NonNull TextView sideBarCenterTextView, @NonNull SideBar sidebar,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.emptyTextView = emptyTextView;
    this.recyclerView = recyclerView;
    this.sideBarCenterTextView = sideBarCenterTextView;
    this.sidebar = sidebar;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWordMainItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params on the XML root are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWordMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout's own top view, which bind needs. Attaching, when
    // requested, is done by addView below, and that call requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_word_main_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWordMainItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID here first, so after a break the error message can name the view
    // that was missing.
    int id;
    missingId: {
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

      id = R.id.sideBarCenterTextView;
      TextView sideBarCenterTextView = ViewBindings.findChildViewById(rootView, id);
      if (sideBarCenterTextView == null) {
        break missingId;
      }

      id = R.id.sidebar;
      SideBar sidebar = ViewBindings.findChildViewById(rootView, id);
      if (sidebar == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // This line is reached only when all five lookups succeed. The root must be a
      // ConstraintLayout or the cast throws.
      return new FragmentWordMainItemBinding((ConstraintLayout) rootView, emptyTextView,
          recyclerView, sideBarCenterTextView, sidebar, smartRefreshLayout);
    }
    // getResourceName turns the integer ID into its package:type/entry name for the message. For
    // example, a missing smartRefreshLayout is reported by that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
