/*
 * Gives typed access to the eight required child views of the activity_product_pay_success layout.
 * The inflate methods build the tree from that layout and pass its root to bind, which looks up
 * each id in order and either builds the object through the private constructor or throws on the
 * first absent id. Fields are final and set once, so a returned instance always holds a full set
 * of views.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;

import androidx.viewbinding.ViewBindings;

/**
 * Field names follow the layout ids, and each field's type is the cast that bind applies to the
 * found view.
 */
public final class ActivityProductPaySuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat addHelperLinearLayout;

  @NonNull
  public final TextView addHelperTextView;

  @NonNull
  public final TextView addHelperTitleTextView;

  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final BaseNavigationView baseNavigationView;

  @NonNull
  public final ImageView helperImageView;

  @NonNull
  public final TextView useTextView;

  /**
   * Reached only from bind, after all eight lookups have produced non-null views.
   */
  private ActivityProductPaySuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat addHelperLinearLayout, @NonNull TextView addHelperTextView,
      @NonNull TextView addHelperTitleTextView, @NonNull TextView addressTextView,
      @NonNull ImageView backImageView, @NonNull BaseNavigationView baseNavigationView,
      @NonNull ImageView helperImageView, @NonNull TextView useTextView) {
    this.rootView = rootView;
    this.addHelperLinearLayout = addHelperLinearLayout;
    this.addHelperTextView = addHelperTextView;
    this.addHelperTitleTextView = addHelperTitleTextView;
    this.addressTextView = addressTextView;
    this.backImageView = backImageView;
    this.baseNavigationView = baseNavigationView;
    this.helperImageView = helperImageView;
    this.useTextView = useTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here; attaching is done separately below
    // so the root is never added twice.
    View root = inflater.inflate(R.layout.activity_product_pay_success, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductPaySuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addHelperLinearLayout;
      LinearLayoutCompat addHelperLinearLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (addHelperLinearLayout == null) {
        break missingId;
      }

      id = R.id.addHelperTextView;
      TextView addHelperTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addHelperTextView == null) {
        break missingId;
      }

      id = R.id.addHelperTitleTextView;
      TextView addHelperTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addHelperTitleTextView == null) {
        break missingId;
      }

      id = R.id.addressTextView;
      TextView addressTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.backImageView;
      ImageView backImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.baseNavigationView;
      BaseNavigationView baseNavigationView = (BaseNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (baseNavigationView == null) {
        break missingId;
      }

      id = R.id.helperImageView;
      ImageView helperImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (helperImageView == null) {
        break missingId;
      }

      id = R.id.useTextView;
      TextView useTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (useTextView == null) {
        break missingId;
      }

      // The cast of the root happens only after every child id has been found, and requires the
      // layout's top-level view to be a ConstraintLayout.
      return new ActivityProductPaySuccessBinding((ConstraintLayout) rootView,
          addHelperLinearLayout, addHelperTextView, addHelperTitleTextView, addressTextView,
          backImageView, baseNavigationView, helperImageView, useTextView);
    }
    // id still holds the value from the failed step, so the message names exactly that view, for
    // example useTextView when it alone is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
