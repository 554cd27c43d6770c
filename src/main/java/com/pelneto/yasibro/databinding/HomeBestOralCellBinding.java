/*
 * Binds the home_best_oral_cell layout, a ConstraintLayout root with a nested ConstraintLayout, a
 * RecyclerView and three text views. The root is exposed twice, through getRoot and as parentView;
 * the other five views are looked up by ID in bind. The inflate overloads inflate the layout and
 * delegate to bind, which builds an instance only when every lookup succeeds and otherwise throws
 * naming the first absent view.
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

public final class HomeBestOralCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout backConstraintLayout;

  /**
   * The same object as rootView: bind casts the root into it instead of searching by ID.
   */
  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final TextView questionTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView subTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private so that only bind, after its null checks, can create an instance.
   */
  private HomeBestOralCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout backConstraintLayout, @NonNull ConstraintLayout parentView,
      @NonNull TextView questionTextView, @NonNull RecyclerView recyclerView,
      @NonNull TextView subTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.backConstraintLayout = backConstraintLayout;
    this.parentView = parentView;
    this.questionTextView = questionTextView;
    this.recyclerView = recyclerView;
    this.subTextView = subTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBestOralCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBestOralCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; when attachToParent is true the root is added afterwards, which
    // throws a NullPointerException for a null parent.
    View root = inflater.inflate(R.layout.home_best_oral_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBestOralCellBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Lookups run in a fixed order, with parentView taken from the root between the first and
    // second lookups. If backConstraintLayout is present but questionTextView is not, id is
    // R.id.questionTextView at the break and the last three views are never searched.
    missingId: {
      id = R.id.backConstraintLayout;
      ConstraintLayout backConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (backConstraintLayout == null) {
        break missingId;
      }

      // This step sets no ID, so it cannot be the reported failure; id still holds the previous
      // lookup's value until the next lookup overwrites it.
      ConstraintLayout parentView = (ConstraintLayout) rootView;

      id = R.id.questionTextView;
      TextView questionTextView = ViewBindings.findChildViewById(rootView, id);
      if (questionTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.subTextView;
      TextView subTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // rootView is cast here and once before for parentView; both casts give the same object, and
      // either throws ClassCastException if the root is not a ConstraintLayout.
      return new HomeBestOralCellBinding((ConstraintLayout) rootView, backConstraintLayout,
          parentView, questionTextView, recyclerView, subTextView, titleTextView);
    }
    // Converts the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
