/*
 * Binds the R.layout.hcp_tab_layout tree, whose root must be a ConstraintLayout, to a plain View
 * and a TabLayout found by id. inflate builds the tree and defers to bind. bind resolves
 * bottom_line_view before tab_layout and throws a NullPointerException carrying the resource name
 * of the first one absent.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelneto.yasibro.R;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class HcpTabLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLineView;

  @NonNull
  public final TabLayout tabLayout;

  private HcpTabLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLineView,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.bottomLineView = bottomLineView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HcpTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HcpTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but attached only on request, so the binding's root is the inflated
    // view whether or not it was added to parent.
    View root = inflater.inflate(R.layout.hcp_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HcpTabLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_line_view;
      // No cast is applied, so the view under this id may be any View subclass; only its absence
      // stops binding.
      View bottomLineView = ViewBindings.findChildViewById(rootView, id);
      if (bottomLineView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new HcpTabLayoutBinding((ConstraintLayout) rootView, bottomLineView, tabLayout);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
