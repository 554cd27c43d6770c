/*
 * Binds the activity_update_password layout to its ConstraintLayout root and eleven typed child
 * views: two EditText fields, three ImageView, three TextView, two LinearLayout and a navigation
 * view. Either inflate overload creates the view tree and passes its root to bind. bind resolves
 * each child by R.id in alphabetical order of field name. It builds the binding only if all eleven
 * resolve and otherwise throws, naming the first ID that did not.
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

/**
 * Instances hold only final references. The view state itself, such as typed text, lives in the
 * views and not in this class.
 */
public final class ActivityUpdatePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field is assigned once and points at the view under the root whose ID matches the field's
   * name.
   */
  @NonNull
  public final BaseNavigationView baseNavigationView;

  @NonNull
  public final ImageView clearMobileImageView;

  @NonNull
  public final ImageView clearPasswordImageView;

  @NonNull
  public final TextView commitTextView;

  @NonNull
  public final EditText mobileEditText;

  @NonNull
  public final LinearLayout mobileLinearLayout;

  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final ImageView passwordHiddenImageView;

  @NonNull
  public final LinearLayout passwordLinearLayout;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView zoneTextView;

  private ActivityUpdatePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseNavigationView baseNavigationView, @NonNull ImageView clearMobileImageView,
      @NonNull ImageView clearPasswordImageView, @NonNull TextView commitTextView,
      @NonNull EditText mobileEditText, @NonNull LinearLayout mobileLinearLayout,
      @NonNull EditText passwordEditText, @NonNull ImageView passwordHiddenImageView,
      @NonNull LinearLayout passwordLinearLayout, @NonNull TextView titleTextView,
      @NonNull TextView zoneTextView) {
    this.rootView = rootView;
    this.baseNavigationView = baseNavigationView;
    this.clearMobileImageView = clearMobileImageView;
    this.clearPasswordImageView = clearPasswordImageView;
    this.commitTextView = commitTextView;
    this.mobileEditText = mobileEditText;
    this.mobileLinearLayout = mobileLinearLayout;
    this.passwordEditText = passwordEditText;
    this.passwordHiddenImageView = passwordHiddenImageView;
    this.passwordLinearLayout = passwordLinearLayout;
    this.titleTextView = titleTextView;
    this.zoneTextView = zoneTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root without a parent. The caller must attach it, or use it as the content view,
   * before it is shown.
   */
  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with false gives the root layout params suited to that parent
    // without adding it yet.
    View root = inflater.inflate(R.layout.activity_update_password, parent, false);
    // The addView call requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePasswordBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks here with id still naming the view that was missing. For example,
    // if mobileLinearLayout is absent, the five views before it are found, id is
    // R.id.mobileLinearLayout, and the last five lookups are skipped.
    missingId: {
      id = R.id.baseNavigationView;
      BaseNavigationView baseNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (baseNavigationView == null) {
        break missingId;
      }

      id = R.id.clearMobileImageView;
      ImageView clearMobileImageView = ViewBindings.findChildViewById(rootView, id);
      if (clearMobileImageView == null) {
        break missingId;
      }

      id = R.id.clearPasswordImageView;
      ImageView clearPasswordImageView = ViewBindings.findChildViewById(rootView, id);
      if (clearPasswordImageView == null) {
        break missingId;
      }

      id = R.id.commitTextView;
      TextView commitTextView = ViewBindings.findChildViewById(rootView, id);
      if (commitTextView == null) {
        break missingId;
      }

      id = R.id.mobileEditText;
      // EditText is only the expected class. If the layout gives this ID to a different view
      // class, the assignment throws a ClassCastException rather than breaking to the missing-ID
      // path.
      EditText mobileEditText = ViewBindings.findChildViewById(rootView, id);
      if (mobileEditText == null) {
        break missingId;
      }

      id = R.id.mobileLinearLayout;
      LinearLayout mobileLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileLinearLayout == null) {
        break missingId;
      }

      id = R.id.passwordEditText;
      EditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.passwordHiddenImageView;
      ImageView passwordHiddenImageView = ViewBindings.findChildViewById(rootView, id);
      if (passwordHiddenImageView == null) {
        break missingId;
      }

      id = R.id.passwordLinearLayout;
      LinearLayout passwordLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLinearLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.zoneTextView;
      TextView zoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (zoneTextView == null) {
        break missingId;
      }

      // Runs only after all eleven lookups succeed. The root cast requires a ConstraintLayout at
      // the top of the layout.
      return new ActivityUpdatePasswordBinding((ConstraintLayout) rootView, baseNavigationView,
          clearMobileImageView, clearPasswordImageView, commitTextView, mobileEditText,
          mobileLinearLayout, passwordEditText, passwordHiddenImageView, passwordLinearLayout,
          titleTextView, zoneTextView);
    }
    // The missing ID's resource name goes into the message so the absent view can be identified
    // directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
