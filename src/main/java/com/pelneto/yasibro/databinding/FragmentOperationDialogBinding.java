/*
 * Binds a layout with a LinearLayout root containing two FrameLayouts, exposed as final fields.
 * Either inflate overload inflates the layout and passes its root to bind. bind looks up both
 * FrameLayouts by ID and builds the binding only when both exist; if one is missing, it throws a
 * NullPointerException naming that view's ID.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentOperationDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout cancelFrameLayout;

  @NonNull
  public final FrameLayout reportFrameLayout;

  private FragmentOperationDialogBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout cancelFrameLayout, @NonNull FrameLayout reportFrameLayout) {
    this.rootView = rootView;
    this.cancelFrameLayout = cancelFrameLayout;
    this.reportFrameLayout = reportFrameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOperationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOperationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the inflater layout parameters without attaching the view.
    // addView below attaches it only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_operation_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOperationDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so the break out of this block carries the ID that
    // failed.
    missingId: {
      id = R.id.cancelFrameLayout;
      FrameLayout cancelFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (cancelFrameLayout == null) {
        break missingId;
      }

      id = R.id.reportFrameLayout;
      FrameLayout reportFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (reportFrameLayout == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The root must be a LinearLayout for the cast.
      return new FragmentOperationDialogBinding((LinearLayout) rootView, cancelFrameLayout,
          reportFrameLayout);
    }
    // Example: if cancelFrameLayout is found but reportFrameLayout is not, id is
    // R.id.reportFrameLayout. The message is the prefix plus package:id/reportFrameLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
