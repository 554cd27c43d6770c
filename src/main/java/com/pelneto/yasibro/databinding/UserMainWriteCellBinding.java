/*
 * Gives typed, non-null access to the views of the user_main_write_cell layout. It looks up the
 * same six child IDs as the read cell binding, in the same order, but inflates a different layout.
 * Both inflate overloads inflate and then delegate to bind. bind either returns a binding with
 * every field set or throws, naming the first child it could not find.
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

public final class UserMainWriteCellBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout; getRoot returns it.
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

  /**
   * Reached only from bind after all lookups succeed, so no field is ever null.
   */
  private UserMainWriteCellBinding(@NonNull LinearLayout rootView,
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
  public static UserMainWriteCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached and inflates it without a parent, so XML layout parameters on the
    // root are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserMainWriteCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false so that the result is the layout root; attaching is
    // done by hand below, only on request.
    View root = inflater.inflate(R.layout.user_main_write_cell, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserMainWriteCellBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in field order; if several children are absent, only the first one reached is
      // reported.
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

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new UserMainWriteCellBinding((LinearLayout) rootView, contentLinearLayout, fromTextView,
          subTitleTextView, timeTextView, titleTextView, typeTextView);
    }
    // Turns the numeric ID into its resource name so the exception message points at the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
