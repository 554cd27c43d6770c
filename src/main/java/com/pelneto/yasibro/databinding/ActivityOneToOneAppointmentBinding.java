/*
 * Holds the views of the activity_one_to_one_appointment layout: a navigation bar, two recycler
 * views, a SmartRefreshLayout, an image and three text views. Either inflate overload builds the
 * view tree and passes it to bind. bind resolves all eight children by id and constructs the
 * holder only when none is missing; otherwise it throws naming the first absent id. Callers reach
 * the views through the public final fields, which are never null on a built holder.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityOneToOneAppointmentBinding implements ViewBinding {
  /**
   * Backs getRoot. bind requires the tree's root to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseNavigationView baseNavigationView;

  /**
   * One of two RecyclerViews, each found under its own id, so swapping the ids in the layout swaps
   * which list each field holds.
   */
  @NonNull
  public final RecyclerView dayRecyclerView;

  @NonNull
  public final TextView emptyTextView;

  @NonNull
  public final ImageView hintImageView;

  @NonNull
  public final TextView leftCountTextView;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Type from the SmartRefreshLayout library. The generic lookup casts to it on assignment, so an
   * id pointing at another view type fails with ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityOneToOneAppointmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseNavigationView baseNavigationView, @NonNull RecyclerView dayRecyclerView,
      @NonNull TextView emptyTextView, @NonNull ImageView hintImageView,
      @NonNull TextView leftCountTextView, @NonNull TextView locationTextView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.baseNavigationView = baseNavigationView;
    this.dayRecyclerView = dayRecyclerView;
    this.emptyTextView = emptyTextView;
    this.hintImageView = hintImageView;
    this.leftCountTextView = leftCountTextView;
    this.locationTextView = locationTextView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneToOneAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false mean the root is created detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneToOneAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach, so inflate returns this layout's root for bind rather than
    // the parent. The addView below does the attaching and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_one_to_one_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneToOneAppointmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.baseNavigationView;
      BaseNavigationView baseNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (baseNavigationView == null) {
        break missingId;
      }

      id = R.id.dayRecyclerView;
      RecyclerView dayRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dayRecyclerView == null) {
        break missingId;
      }

      id = R.id.emptyTextView;
      TextView emptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyTextView == null) {
        break missingId;
      }

      id = R.id.hintImageView;
      ImageView hintImageView = ViewBindings.findChildViewById(rootView, id);
      if (hintImageView == null) {
        break missingId;
      }

      id = R.id.leftCountTextView;
      TextView leftCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (leftCountTextView == null) {
        break missingId;
      }

      id = R.id.locationTextView;
      TextView locationTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Final lookup. For example, a tree without smartRefreshLayout passes the first seven checks
      // and exits with id equal to R.id.smartRefreshLayout.
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new ActivityOneToOneAppointmentBinding((ConstraintLayout) rootView,
          baseNavigationView, dayRecyclerView, emptyTextView, hintImageView, leftCountTextView,
          locationTextView, recyclerView, smartRefreshLayout);
    }
    // Resolves the failing id to its package:id/name string for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
