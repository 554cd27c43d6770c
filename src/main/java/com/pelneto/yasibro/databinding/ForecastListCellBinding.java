/*
 * Binds the forecast_list_cell layout, whose root is a ConstraintLayout holding two required
 * TextViews. inflate delegates to bind, which resolves hasReadTextView and then titleTextView and
 * either builds the binding or throws naming the first ID it could not find.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ForecastListCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hasReadTextView;

  @NonNull
  public final TextView titleTextView;

  private ForecastListCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView hasReadTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.hasReadTextView = hasReadTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForecastListCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForecastListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated cell, not parent, is returned; passing parent
    // still gives the cell LayoutParams from its layout_* attributes. When attachToParent is true
    // a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.forecast_list_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForecastListCellBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by ID.
    int id;
    missingId: {
      id = R.id.hasReadTextView;
      TextView hasReadTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hasReadTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Only two non-null lookups reach this point; a root that is not a ConstraintLayout fails
      // the cast with ClassCastException.
      return new ForecastListCellBinding((ConstraintLayout) rootView, hasReadTextView,
          titleTextView);
    }
    // If hasReadTextView is missing, the message names it even when titleTextView is missing too,
    // because the block exits at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
