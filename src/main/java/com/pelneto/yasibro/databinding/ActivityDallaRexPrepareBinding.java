/*
 * Holds the views of layout activity_oral_mock_prepare: a navigation view and six text views under
 * a ConstraintLayout root. inflate creates the tree and passes its root to bind. bind resolves the
 * seven children one after another and throws at the first absent id, so a returned binding
 * carries no null field.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;

public final class ActivityDallaRexPrepareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseNavigationView baseNavigationView;

  @NonNull
  public final TextView startTextView;

  @NonNull
  public final TextView subtitle1TextView;

  @NonNull
  public final TextView subtitle2TextView;

  @NonNull
  public final TextView subtitle3TextView;

  @NonNull
  public final TextView subtitle4TextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Only bind calls this, and only with views it has already found non-null.
   */
  private ActivityDallaRexPrepareBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseNavigationView baseNavigationView, @NonNull TextView startTextView,
      @NonNull TextView subtitle1TextView, @NonNull TextView subtitle2TextView,
      @NonNull TextView subtitle3TextView, @NonNull TextView subtitle4TextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.baseNavigationView = baseNavigationView;
    this.startTextView = startTextView;
    this.subtitle1TextView = subtitle1TextView;
    this.subtitle2TextView = subtitle2TextView;
    this.subtitle3TextView = subtitle3TextView;
    this.subtitle4TextView = subtitle4TextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDallaRexPrepareBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view is created detached, and without a parent
    // its root layout attributes yield no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDallaRexPrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_oral_mock_prepare, parent, false);
    // attachToParent true requires a non-null parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDallaRexPrepareBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss, leaving id at that entry for the
    // message below.
    missingId: {
      id = R.id.baseNavigationView;
      BaseNavigationView baseNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (baseNavigationView == null) {
        break missingId;
      }

      id = R.id.startTextView;
      TextView startTextView = ViewBindings.findChildViewById(rootView, id);
      if (startTextView == null) {
        break missingId;
      }

      // The four subtitle views are checked in number order, 1 through 4. If subtitle2TextView and
      // subtitle4TextView were both absent, the exception would name only subtitle2TextView.
      id = R.id.subtitle1TextView;
      TextView subtitle1TextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitle1TextView == null) {
        break missingId;
      }

      id = R.id.subtitle2TextView;
      TextView subtitle2TextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitle2TextView == null) {
        break missingId;
      }

      id = R.id.subtitle3TextView;
      TextView subtitle3TextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitle3TextView == null) {
        break missingId;
      }

      id = R.id.subtitle4TextView;
      TextView subtitle4TextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitle4TextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast of rootView fails with ClassCastException if the given root is not a
      // ConstraintLayout, even though every child was found.
      return new ActivityDallaRexPrepareBinding((ConstraintLayout) rootView, baseNavigationView,
          startTextView, subtitle1TextView, subtitle2TextView, subtitle3TextView, subtitle4TextView,
          titleTextView);
    }
    // Runs only after a break. The resource name is looked up through rootView's Resources, so the
    // message carries a readable entry name instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
