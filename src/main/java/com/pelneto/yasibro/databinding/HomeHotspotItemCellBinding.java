/*
 * Binds the home_hotspot_item_cell layout, a LinearLayoutCompat root holding three text views. The
 * inflate overloads inflate the layout and call bind, which looks up the three views in a fixed
 * order and stops at the first one missing. An instance exists only when all three were found, and
 * a layout lacking one fails at bind time with the missing view's resource name.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelneto.yasibro.R;

public final class HomeHotspotItemCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView countTextView;

  @NonNull
  public final TextView indexTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private and unchecked; bind performs every null check before calling it.
   */
  private HomeHotspotItemCellBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView countTextView, @NonNull TextView indexTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.countTextView = countTextView;
    this.indexTextView = indexTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHotspotItemCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller places getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHotspotItemCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that attaching happens in one place below; attachToParent true requires
    // a non-null parent or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.home_hotspot_item_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHotspotItemCellBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Order is count, index, then title. If countTextView exists but indexTextView does not, id is
    // R.id.indexTextView at the break and titleTextView is not searched.
    missingId: {
      id = R.id.countTextView;
      TextView countTextView = ViewBindings.findChildViewById(rootView, id);
      if (countTextView == null) {
        break missingId;
      }

      id = R.id.indexTextView;
      TextView indexTextView = ViewBindings.findChildViewById(rootView, id);
      if (indexTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root cast throws ClassCastException if
      // the root is not a LinearLayoutCompat.
      return new HomeHotspotItemCellBinding((LinearLayoutCompat) rootView, countTextView,
          indexTextView, titleTextView);
    }
    // Resolves the failing ID to its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
