/*
 * Gives typed access to the views of one inflated layout. Both inflate overloads build the view
 * tree and end in bind, which looks up each required child by id in a fixed order and passes them
 * to the private constructor. Every instance therefore comes from bind, and a layout lacking any
 * of the ids makes bind throw rather than return a partial binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for fragment_vip_lesson_item. Unlike the dialog bindings here, its root is a
 * ConstraintLayout, and the five child views are resolved once in bind.
 */
public final class FragmentBrariRelItemBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns it typed as ConstraintLayout so callers
   * need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lessonCountTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ImageView sortImageView;

  @NonNull
  public final TextView sortTextView;

  /**
   * Reached only from bind once all five lookups returned non-null, so every field is set.
   */
  private FragmentBrariRelItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lessonCountTextView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull ImageView sortImageView,
      @NonNull TextView sortTextView) {
    this.rootView = rootView;
    this.lessonCountTextView = lessonCountTextView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.sortImageView = sortImageView;
    this.sortTextView = sortTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrariRelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false leaves the root unattached, and its root-level layout_
    // attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrariRelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout params
    // and inflate returns the layout root itself, which is the view bind must receive.
    View root = inflater.inflate(R.layout.fragment_vip_lesson_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrariRelItemBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.lessonCountTextView;
      TextView lessonCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (lessonCountTextView == null) {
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

      id = R.id.sortImageView;
      ImageView sortImageView = ViewBindings.findChildViewById(rootView, id);
      if (sortImageView == null) {
        break missingId;
      }

      id = R.id.sortTextView;
      TextView sortTextView = ViewBindings.findChildViewById(rootView, id);
      if (sortTextView == null) {
        break missingId;
      }

      // The unchecked cast needs a ConstraintLayout root; any other root type fails here even
      // after all five lookups passed.
      return new FragmentBrariRelItemBinding((ConstraintLayout) rootView, lessonCountTextView,
          recyclerView, smartRefreshLayout, sortImageView, sortTextView);
    }
    // id holds the lookup that failed first: if both recyclerView and sortTextView are absent, the
    // message names recyclerView, since it is checked second.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
