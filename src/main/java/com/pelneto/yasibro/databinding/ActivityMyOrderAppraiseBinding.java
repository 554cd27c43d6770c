/*
 * Holds typed references to eight views of the activity_my_order_appraiese layout, including an
 * EditText, a ScaleRatingBar from the com.willy.ratingbar library and a plain View. bind is the
 * single place that resolves IDs: both inflate overloads inflate the layout and delegate to it,
 * and it either returns a fully populated binding or throws. Fields are final, so a binding never
 * switches to another view tree.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;
import com.willy.ratingbar.ScaleRatingBar;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout file {@code activity_my_order_appraiese.xml}.
 * <p>
 * This is a generated class used by the view binding feature. It contains references for all views
 * in this layout with IDs.
 */
public final class ActivityMyOrderAppraiseBinding implements ViewBinding {
  /**
   * Taken from the view passed to bind. If the layout's top element is not a ConstraintLayout, the
   * cast throws, but only after all eight lookups have succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseNavigationView baseNavigationView;

  @NonNull
  public final TextView descTextView;

  @NonNull
  public final EditText editText;

  /**
   * Typed as a plain View, so the layout may declare any view class for this ID without breaking
   * bind.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final ImageView picImageView;

  /**
   * A view under this ID that is not a ScaleRatingBar makes bind throw a ClassCastException
   * instead of the missing-view error.
   */
  @NonNull
  public final ScaleRatingBar simpleRatingBar;

  @NonNull
  public final TextView submitTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, so instances exist only through bind, which has checked that none of the eight view
   * arguments is null.
   */
  private ActivityMyOrderAppraiseBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseNavigationView baseNavigationView, @NonNull TextView descTextView,
      @NonNull EditText editText, @NonNull View lineView, @NonNull ImageView picImageView,
      @NonNull ScaleRatingBar simpleRatingBar, @NonNull TextView submitTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.baseNavigationView = baseNavigationView;
    this.descTextView = descTextView;
    this.editText = editText;
    this.lineView = lineView;
    this.picImageView = picImageView;
    this.simpleRatingBar = simpleRatingBar;
    this.submitTextView = submitTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrderAppraiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderAppraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. The false flag keeps it from attaching, so
    // attaching happens at most once, below. Calling with attachToParent true and a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_my_order_appraiese, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrderAppraiseBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out and is reported by its ID.
    int id;
    // Lookups go in field order, baseNavigationView through titleTextView. For example, with
    // editText and titleTextView both missing, only editText is reported, because the first break
    // ends the block.
    missingId: {
      id = R.id.baseNavigationView;
      BaseNavigationView baseNavigationView = (BaseNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (baseNavigationView == null) {
        break missingId;
      }

      id = R.id.descTextView;
      TextView descTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.lineView;
      // No cast here, matching the plain View field, so only absence can fail this lookup.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.picImageView;
      ImageView picImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (picImageView == null) {
        break missingId;
      }

      id = R.id.simpleRatingBar;
      ScaleRatingBar simpleRatingBar = (ScaleRatingBar) ViewBindings.findChildViewById(rootView, id);
      if (simpleRatingBar == null) {
        break missingId;
      }

      id = R.id.submitTextView;
      TextView submitTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (submitTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ActivityMyOrderAppraiseBinding((ConstraintLayout) rootView, baseNavigationView,
          descTextView, editText, lineView, picImageView, simpleRatingBar, submitTextView,
          titleTextView);
    }
    // Turns the failed integer ID into its qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
