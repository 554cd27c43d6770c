/*
 * Binds the choose_zone_cell layout: a LinearLayout root with a RelativeLayout and three TextViews
 * found under it, each exposed as a final field. Callers inflate through one of the two overloads
 * or pass an existing root to bind. bind checks the four children in a fixed order and returns a
 * binding only when all are present. Otherwise it throws a NullPointerException carrying the
 * resource name of the first one missing.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ChooseZoneCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as its own field, so callers reach this container directly. It is found by id like the
   * TextViews.
   */
  @NonNull
  public final RelativeLayout bottomRelativeLayout;

  @NonNull
  public final TextView letterTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView zoneTextView;

  private ChooseZoneCellBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bottomRelativeLayout, @NonNull TextView letterTextView,
      @NonNull TextView nameTextView, @NonNull TextView zoneTextView) {
    this.rootView = rootView;
    this.bottomRelativeLayout = bottomRelativeLayout;
    this.letterTextView = letterTextView;
    this.nameTextView = nameTextView;
    this.zoneTextView = zoneTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseZoneCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseZoneCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false, so the LinearLayout root is returned for bind. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.choose_zone_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseZoneCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run bottomRelativeLayout, letterTextView, nameTextView, then zoneTextView. For
      // example, if nameTextView and zoneTextView are both absent, the first two succeed, id is
      // left at R.id.nameTextView, and only that name appears in the error.
      id = R.id.bottomRelativeLayout;
      RelativeLayout bottomRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomRelativeLayout == null) {
        break missingId;
      }

      id = R.id.letterTextView;
      TextView letterTextView = ViewBindings.findChildViewById(rootView, id);
      if (letterTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.zoneTextView;
      TextView zoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (zoneTextView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a LinearLayout fails
      // here with ClassCastException, even after all four children were found.
      return new ChooseZoneCellBinding((LinearLayout) rootView, bottomRelativeLayout,
          letterTextView, nameTextView, zoneTextView);
    }
    // getResourceName gives the package:type/entry form of the id that stopped the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
