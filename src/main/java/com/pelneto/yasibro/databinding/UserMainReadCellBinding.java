/*
 * Gives typed, non-null access to the views of the user_main_read_cell layout so callers need not
 * look them up by ID. Both inflate overloads build the view tree and then hand its root to bind; a
 * caller holding an already inflated root calls bind directly. bind looks up six children in a
 * fixed order and builds the object only when all are present; otherwise it throws and names the
 * first absent ID.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

public final class UserMainReadCellBinding implements ViewBinding {
  /**
   * The same object bind received, narrowed to LinearLayout, and reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLinearLayout;

  @NonNull
  public final TextView fromTextView;

  @NonNull
  public final TextView subTitleTextView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView typeTextView;

  private UserMainReadCellBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLinearLayout, @NonNull TextView fromTextView,
      @NonNull TextView subTitleTextView, @NonNull TextView timeTextView,
      @NonNull TextView titleTextView, @NonNull TextView typeTextView) {
    this.rootView = rootView;
    this.contentLinearLayout = contentLinearLayout;
    this.fromTextView = fromTextView;
    this.subTitleTextView = subTitleTextView;
    this.timeTextView = timeTextView;
    this.titleTextView = titleTextView;
    this.typeTextView = typeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserMainReadCellBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's XML layout parameters cannot be resolved against a container, and
    // the returned view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserMainReadCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the layout root itself rather than the parent,
    // while a non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.user_main_read_cell, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserMainReadCellBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      LinearLayout contentLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.contentLinearLayout);
      if (contentLinearLayout == null) {
        id = R.id.contentLinearLayout;
        break missingId;
      }

      TextView fromTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.fromTextView);
      if (fromTextView == null) {
        id = R.id.fromTextView;
        break missingId;
      }

      TextView subTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.subTitleTextView);
      if (subTitleTextView == null) {
        id = R.id.subTitleTextView;
        break missingId;
      }

      TextView timeTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.timeTextView);
      if (timeTextView == null) {
        id = R.id.timeTextView;
        break missingId;
      }

      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.titleTextView);
      if (titleTextView == null) {
        id = R.id.titleTextView;
        break missingId;
      }

      TextView typeTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.typeTextView);
      if (typeTextView == null) {
        id = R.id.typeTextView;
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new UserMainReadCellBinding((LinearLayout) rootView, contentLinearLayout, fromTextView,
          subTitleTextView, timeTextView, titleTextView, typeTextView);
    }
    // getResourceName gives the package:type/entry form of the ID for the message, and throws
    // Resources.NotFoundException if the ID is not known.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
