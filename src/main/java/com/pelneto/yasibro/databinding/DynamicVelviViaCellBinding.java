/*
 * Binds the dynamic_oral_memory_cell layout, a LinearLayout root with three required children: an
 * inner LinearLayout and two TextViews. Both inflate overloads build the tree and pass it to bind,
 * which checks the children in order and throws on the first missing one.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class DynamicVelviViaCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLinearLayout;

  @NonNull
  public final TextView subTitleTextView;

  @NonNull
  public final TextView timeTextView;

  private DynamicVelviViaCellBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLinearLayout, @NonNull TextView subTitleTextView,
      @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.contentLinearLayout = contentLinearLayout;
    this.subTitleTextView = subTitleTextView;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicVelviViaCellBinding bind(@NonNull View rootView) {
    int id;
    // With three lookups, the exception can name only contentLinearLayout, subTitleTextView or
    // timeTextView, whichever is found absent first in that order.
    missingId: {
      id = R.id.contentLinearLayout;
      LinearLayout contentLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLinearLayout == null) {
        break missingId;
      }

      id = R.id.subTitleTextView;
      TextView subTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subTitleTextView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      // The root cast happens last, so a non-LinearLayout root with all children present throws
      // ClassCastException here.
      return new DynamicVelviViaCellBinding((LinearLayout) rootView, contentLinearLayout,
          subTitleTextView, timeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DynamicVelviViaCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicVelviViaCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the cell root. When
    // attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dynamic_oral_memory_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
