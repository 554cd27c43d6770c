/*
 * Holds typed references to the views of the hcp_tab_view layout: a FrameLayout root with two text
 * views, a ConstraintLayout and a plain View beneath it. Callers either inflate the layout through
 * an inflate overload, which always ends in bind, or pass an already inflated root straight to
 * bind. bind looks up every child by ID and builds the object only when all four are found, so a
 * returned instance never holds a null view.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelneto.yasibro.R;

public final class HcpTabViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView countTextView;

  @NonNull
  public final ConstraintLayout parentConstraintLayout;

  @NonNull
  public final View redPointView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Only stores the references; being private, it is reached only through bind, which has already
   * checked each view for null.
   */
  private HcpTabViewBinding(@NonNull FrameLayout rootView, @NonNull TextView countTextView,
      @NonNull ConstraintLayout parentConstraintLayout, @NonNull View redPointView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.countTextView = countTextView;
    this.parentConstraintLayout = parentConstraintLayout;
    this.redPointView = redPointView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HcpTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-derived layout params and stays detached, so the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HcpTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so attaching happens in one place below, while
    // passing parent still lets it build matching layout params. With attachToParent true, parent
    // must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.hcp_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HcpTabViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each lookup writes its ID into id before searching, so after a break id names the failing
    // view. For example, if countTextView is found but parentConstraintLayout is not, the block
    // exits with R.id.parentConstraintLayout and titleTextView is never searched.
    missingId: {
      id = R.id.countTextView;
      TextView countTextView = ViewBindings.findChildViewById(rootView, id);
      if (countTextView == null) {
        break missingId;
      }

      id = R.id.parentConstraintLayout;
      ConstraintLayout parentConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.redPointView;
      View redPointView = ViewBindings.findChildViewById(rootView, id);
      if (redPointView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding a root of any other type throws
      // ClassCastException.
      return new HcpTabViewBinding((FrameLayout) rootView, countTextView, parentConstraintLayout,
          redPointView, titleTextView);
    }
    // getResourceName turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
