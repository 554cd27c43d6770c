/*
 * Wraps the activity_bind_mobile layout so callers reach its eight child views through typed,
 * non-null final fields instead of repeated id lookups. Either inflate overload builds the view
 * tree and passes its root to bind. bind looks up each child by id and constructs the binding only
 * once every lookup has succeeded. The first absent child ends the lookup and is named in a
 * NullPointerException. getRoot returns the same ConstraintLayout that bind received, so one tree
 * backs every field.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;

import androidx.viewbinding.ViewBindings;

public final class ActivityBindMobileBinding implements ViewBinding {
  @NonNull
  public final BaseNavigationView baseNavigationView;

  @NonNull
  public final ImageView clearImageView;

  @NonNull
  public final EditText mobileEditText;

  @NonNull
  public final LinearLayout mobileLinearLayout;

  @NonNull
  public final TextView nextTextView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleFixTextView;

  @NonNull
  public final TextView zoneTextView;

  /**
   * Kept private and exposed only through getRoot; it is typed ConstraintLayout because bind casts
   * the inflated root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityBindMobileBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseNavigationView baseNavigationView, @NonNull ImageView clearImageView,
      @NonNull EditText mobileEditText, @NonNull LinearLayout mobileLinearLayout,
      @NonNull TextView nextTextView, @NonNull TextView subtitleTextView,
      @NonNull TextView titleFixTextView, @NonNull TextView zoneTextView) {
    this.rootView = rootView;
    this.baseNavigationView = baseNavigationView;
    this.clearImageView = clearImageView;
    this.mobileEditText = mobileEditText;
    this.mobileLinearLayout = mobileLinearLayout;
    this.nextTextView = nextTextView;
    this.subtitleTextView = subtitleTextView;
    this.titleFixTextView = titleFixTextView;
    this.zoneTextView = zoneTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes have no container to build layout params
    // from, and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; false keeps the
    // inflater from attaching, so the explicit addView below is the only attach and the root is
    // added at most once.
    View root = inflater.inflate(R.layout.activity_bind_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindMobileBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.baseNavigationView;
      BaseNavigationView baseNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (baseNavigationView == null) {
        break missingId;
      }

      id = R.id.clearImageView;
      ImageView clearImageView = ViewBindings.findChildViewById(rootView, id);
      if (clearImageView == null) {
        break missingId;
      }

      id = R.id.mobileEditText;
      EditText mobileEditText = ViewBindings.findChildViewById(rootView, id);
      if (mobileEditText == null) {
        break missingId;
      }

      id = R.id.mobileLinearLayout;
      LinearLayout mobileLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileLinearLayout == null) {
        break missingId;
      }

      id = R.id.nextTextView;
      TextView nextTextView = ViewBindings.findChildViewById(rootView, id);
      if (nextTextView == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.titleFixTextView;
      TextView titleFixTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleFixTextView == null) {
        break missingId;
      }

      id = R.id.zoneTextView;
      TextView zoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (zoneTextView == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; the cast throws ClassCastException if the view
      // handed to bind is not a ConstraintLayout.
      return new ActivityBindMobileBinding((ConstraintLayout) rootView, baseNavigationView,
          clearImageView, mobileEditText, mobileLinearLayout, nextTextView, subtitleTextView,
          titleFixTextView, zoneTextView);
    }
    // Example: if mobileEditText is absent, the baseNavigationView and clearImageView checks pass,
    // the third check breaks out with id still set to R.id.mobileEditText, and the message ends
    // with a name of the form package:id/mobileEditText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
