/*
 * Binds a layout whose FrameLayout root holds a RecyclerView and a SmartRefreshLayout, exposed as
 * final fields. The inflate overloads inflate the layout and delegate to bind. bind looks up the
 * two children in order and builds the binding only if both are found. A missing child ends the
 * lookup with a NullPointerException carrying its resource name.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBindings;

public final class FragmentOralAIPracticeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentOralAIPracticeBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOralAIPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOralAIPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent provide layout parameters while the
    // inflater returns the layout's own root. Attaching by hand happens only on request and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_oral_a_i_practice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOralAIPracticeBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID of the lookup in progress, so a break out of missingId leaves the ID of the
    // view that returned null.
    missingId: {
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

      // Reached only when both views were found. The root must be a FrameLayout, or the cast
      // throws ClassCastException.
      return new FragmentOralAIPracticeBinding((FrameLayout) rootView, recyclerView,
          smartRefreshLayout);
    }
    // Example: with recyclerView absent, id is R.id.recyclerView and smartRefreshLayout is never
    // searched. The message names package:id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
