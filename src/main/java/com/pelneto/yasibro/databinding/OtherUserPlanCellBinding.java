/*
 * Binds the three child views of the other_user_plan_cell layout to typed public fields so callers
 * can reach them without their own lookups. Either inflate overload inflates the layout and hands
 * the root to bind, or a caller can use bind directly on a root inflated elsewhere.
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
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

public final class OtherUserPlanCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final TextView positionTextView;

  @NonNull
  public final ImageView stateImageView;

  private OtherUserPlanCellBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView contentTextView, @NonNull TextView positionTextView,
      @NonNull ImageView stateImageView) {
    this.rootView = rootView;
    this.contentTextView = contentTextView;
    this.positionTextView = positionTextView;
    this.stateImageView = stateImageView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherUserPlanCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherUserPlanCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops LayoutInflater from attaching the view, so it returns the inflated root
    // rather than the parent, and the parent only supplies layout parameters. Attaching is left to
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.other_user_plan_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherUserPlanCellBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.contentTextView;
      TextView contentTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.positionTextView;
      TextView positionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (positionTextView == null) {
        break missingId;
      }

      id = R.id.stateImageView;
      ImageView stateImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (stateImageView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat. A root of another type
      // fails here with ClassCastException, not with the missing-view error.
      return new OtherUserPlanCellBinding((LinearLayoutCompat) rootView, contentTextView,
          positionTextView, stateImageView);
    }
    // After a break, id still holds the id that was not found. For example, if positionTextView is
    // absent, the message ends in id/positionTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
