/*
 * Holds the six child views of the activity_order_address layout, three of them EditTexts, in
 * final fields. inflate creates the layout and passes its root to bind. bind looks each id up in
 * turn and either returns an instance with every field set or throws naming the first missing
 * view.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityOrderAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseNavigationView baseNavigationView;

  @NonNull
  public final LinearLayout contentLinearLayout;

  @NonNull
  public final EditText locationDetailEditText;

  @NonNull
  public final EditText mobileEditText;

  @NonNull
  public final TextView submitTextView;

  @NonNull
  public final EditText userNameEditText;

  /**
   * The three EditText parameters are not all adjacent but share a type, so bind's call must keep
   * them in this order; a swap compiles and binds the wrong input field.
   */
  private ActivityOrderAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseNavigationView baseNavigationView, @NonNull LinearLayout contentLinearLayout,
      @NonNull EditText locationDetailEditText, @NonNull EditText mobileEditText,
      @NonNull TextView submitTextView, @NonNull EditText userNameEditText) {
    this.rootView = rootView;
    this.baseNavigationView = baseNavigationView;
    this.contentLinearLayout = contentLinearLayout;
    this.locationDetailEditText = locationDetailEditText;
    this.mobileEditText = mobileEditText;
    this.submitTextView = submitTextView;
    this.userNameEditText = userNameEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached, and the caller must add getRoot to a window or
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater only borrows parent for layout params. Attaching is done by
    // the addView below, only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_order_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderAddressBinding bind(@NonNull View rootView) {
    // Written before every lookup, so when control breaks out of the labelled block it holds the
    // id of the first view not found.
    int id;
    missingId: {
      id = R.id.baseNavigationView;
      BaseNavigationView baseNavigationView = (BaseNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (baseNavigationView == null) {
        break missingId;
      }

      id = R.id.contentLinearLayout;
      LinearLayout contentLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLinearLayout == null) {
        break missingId;
      }

      id = R.id.locationDetailEditText;
      EditText locationDetailEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (locationDetailEditText == null) {
        break missingId;
      }

      id = R.id.mobileEditText;
      EditText mobileEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (mobileEditText == null) {
        break missingId;
      }

      id = R.id.submitTextView;
      TextView submitTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (submitTextView == null) {
        break missingId;
      }

      id = R.id.userNameEditText;
      EditText userNameEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (userNameEditText == null) {
        break missingId;
      }

      // The cast of rootView runs only here, after all six lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException, not the missing-view exception.
      return new ActivityOrderAddressBinding((ConstraintLayout) rootView, baseNavigationView,
          contentLinearLayout, locationDetailEditText, mobileEditText, submitTextView,
          userNameEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
