/*
 * Keeps typed references to the root and three children of the home_live_cell layout, so callers
 * can reach them without repeated lookups. Both inflate overloads lead to bind. bind finds each
 * required child by id and either builds the holder through the private constructor or throws with
 * the resource name of the first child it could not find.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.pelneto.yasibro.R;

public final class HomeLiveCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView moreTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Only bind calls this, and only after every lookup has succeeded, which is why each public
   * field can be marked non-null.
   */
  private HomeLiveCellBinding(@NonNull ConstraintLayout rootView, @NonNull TextView moreTextView,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.moreTextView = moreTextView;
    this.recyclerView = recyclerView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The return type is narrowed from ViewBinding's View to ConstraintLayout, so callers get the
    // concrete layout without casting.
    return rootView;
  }

  @NonNull
  public static HomeLiveCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLiveCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachment off lets the inflater use the parent for layout parameters.
    // It also makes inflate return the layout's own root rather than the parent, which bind needs.
    // Attaching is done explicitly below, and a true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.home_live_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLiveCellBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Lookups run in the order written. If moreTextView is found but recyclerView is not, id still
    // holds R.id.recyclerView at the break, so the message names recyclerView and titleTextView is
    // never searched.
    missingId: {
      id = R.id.moreTextView;
      TextView moreTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (moreTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not the missing-view error, when the inflated root is
      // not a ConstraintLayout.
      return new HomeLiveCellBinding((ConstraintLayout) rootView, moreTextView, recyclerView,
          titleTextView);
    }
    // getResourceName turns the int id into its package:type/name form, so the message shows a
    // readable identifier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
