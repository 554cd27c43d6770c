/*
 * Binds the home_main_hot_tweet_cell layout: a ConstraintLayout root holding a RecyclerView and
 * two text views. The inflate overloads pass the fresh tree to bind. bind exposes the root twice,
 * privately for getRoot and publicly as parentView, then looks up the three children and throws
 * with the resource name of the first one that is absent.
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

public final class HomeMainHotTweetCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView: bind takes it from the root itself instead of searching
   * for a child.
   */
  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView subTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, and reached only once bind has found every child, so no field can be null.
   */
  private HomeMainHotTweetCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout parentView, @NonNull RecyclerView recyclerView,
      @NonNull TextView subTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.parentView = parentView;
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
  public static HomeMainHotTweetCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached instance whose root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMainHotTweetCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off here so that inflate returns the layout's root rather than the parent. A
    // true attachToParent needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.home_main_hot_tweet_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMainHotTweetCellBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // The root is cast directly rather than looked up. A root that is not a ConstraintLayout
      // therefore fails here with ClassCastException, before any child is searched.
      ConstraintLayout parentView = (ConstraintLayout) rootView;

      // If recyclerView is found but subTextView is not, the break leaves id at R.id.subTextView,
      // and titleTextView is never checked.
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.subTextView;
      TextView subTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new HomeMainHotTweetCellBinding((ConstraintLayout) rootView, parentView, recyclerView,
          subTextView, titleTextView);
    }
    // Turns the int id into its resource name for the message, so the failing view is identified
    // by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
