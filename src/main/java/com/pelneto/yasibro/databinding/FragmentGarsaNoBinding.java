/*
 * Binds the layout fragment_lesson_attention and gives callers typed, final references to five
 * child views under its FrameLayout root. Either inflate overload builds the view tree and funnels
 * it into bind, which is the only path to the private constructor. A binding therefore exists only
 * when every child was found and cast to its declared type.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.modules.component.load_view.LoadView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentGarsaNoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView emptyTextView;

  /**
   * LoadView is a project class, and bind casts the found view to it. The layout must declare that
   * class, or a subclass, under this id.
   */
  @NonNull
  public final LoadView loadView;

  @NonNull
  public final FrameLayout recommendFrameLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentGarsaNoBinding(@NonNull FrameLayout rootView,
      @NonNull TextView emptyTextView, @NonNull LoadView loadView,
      @NonNull FrameLayout recommendFrameLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.emptyTextView = emptyTextView;
    this.loadView = loadView;
    this.recommendFrameLayout = recommendFrameLayout;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGarsaNoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument inflate with no parent and no attaching, so the caller must
    // place getRoot() into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGarsaNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_lesson_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGarsaNoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order emptyTextView, loadView, recommendFrameLayout, recyclerView,
    // smartRefreshLayout. The first lookup that returns null breaks out while id is still set to
    // that view's id.
    missingId: {
      id = R.id.emptyTextView;
      TextView emptyTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyTextView == null) {
        break missingId;
      }

      id = R.id.loadView;
      LoadView loadView = (LoadView) ViewBindings.findChildViewById(rootView, id);
      if (loadView == null) {
        break missingId;
      }

      id = R.id.recommendFrameLayout;
      FrameLayout recommendFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (recommendFrameLayout == null) {
        break missingId;
      }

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

      return new FragmentGarsaNoBinding((FrameLayout) rootView, emptyTextView, loadView,
          recommendFrameLayout, recyclerView, smartRefreshLayout);
    }
    // The thrown message is the fixed prefix plus that resource name. A missing view is reported
    // here as a NullPointerException, instead of failing later on the first use of the field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
