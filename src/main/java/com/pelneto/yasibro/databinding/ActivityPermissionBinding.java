/*
 * Binds five identified views of the activity_permission layout to public final fields under a
 * ConstraintLayout root. Among them are a NestedScrollView and a LinearLayout with a TextView that
 * share the goSetting prefix. inflate passes the layout root to bind, which succeeds only if every
 * ID is present and otherwise throws, naming the first missing one.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;

import androidx.viewbinding.ViewBindings;

public final class ActivityPermissionBinding implements ViewBinding {
  @NonNull
  public final BaseNavigationView baseNavigationView;

  /**
   * goSettingLinearLayout and goSettingTextView are separate IDs with separate lookups, and bind
   * needs both.
   */
  @NonNull
  public final LinearLayout goSettingLinearLayout;

  @NonNull
  public final TextView goSettingTextView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  private final ConstraintLayout rootView;

  private ActivityPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseNavigationView baseNavigationView,
      @NonNull LinearLayout goSettingLinearLayout, @NonNull TextView goSettingTextView,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.baseNavigationView = baseNavigationView;
    this.goSettingLinearLayout = goSettingLinearLayout;
    this.goSettingTextView = goSettingTextView;
    this.nestedScrollView = nestedScrollView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied until the caller places
    // the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root comes back. If attachToParent is true, parent must
    // then be non-null for addView.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run alphabetically by ID name. If goSettingTextView and nestedScrollView are both
    // missing, the third check breaks out and only goSettingTextView is named.
    missingId: {
      id = R.id.baseNavigationView;
      BaseNavigationView baseNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (baseNavigationView == null) {
        break missingId;
      }

      id = R.id.goSettingLinearLayout;
      LinearLayout goSettingLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (goSettingLinearLayout == null) {
        break missingId;
      }

      id = R.id.goSettingTextView;
      TextView goSettingTextView = ViewBindings.findChildViewById(rootView, id);
      if (goSettingTextView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast fails.
      return new ActivityPermissionBinding((ConstraintLayout) rootView, baseNavigationView,
          goSettingLinearLayout, goSettingTextView, nestedScrollView, titleTextView);
    }
    // Gives the message the missing ID's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
