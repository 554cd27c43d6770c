/*
 * Wraps the band_descriptors_cell layout so callers reach its ConstraintLayout root and five child
 * views through typed fields instead of repeated id lookups. Both inflate overloads lead into
 * bind, which looks up each child by id in a fixed order and builds the binding only when all five
 * are found. The first id that is not found stops the lookup and is reported by resource name in a
 * NullPointerException, so a partly filled binding is never returned.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class BandDescriptorsCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public view fields are filled only by bind, which passes none of them as null, so callers
   * can use them without null checks.
   */
  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final TextView scoreTextView;

  @NonNull
  public final TextView titleCNTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final View topView;

  private BandDescriptorsCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentTextView, @NonNull TextView scoreTextView,
      @NonNull TextView titleCNTextView, @NonNull TextView titleTextView, @NonNull View topView) {
    this.rootView = rootView;
    this.contentTextView = contentTextView;
    this.scoreTextView = scoreTextView;
    this.titleCNTextView = titleCNTextView;
    this.titleTextView = titleTextView;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static BandDescriptorsCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BandDescriptorsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its LayoutParams shape the root. Attaching is done separately
    // because inflating with attach set returns the parent, not the layout root that bind must
    // receive.
    View root = inflater.inflate(R.layout.band_descriptors_cell, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BandDescriptorsCellBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view that was missing,
    // skipping the return below.
    missingId: {
      id = R.id.content_text_view;
      TextView contentTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.score_text_view;
      TextView scoreTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scoreTextView == null) {
        break missingId;
      }

      id = R.id.title_c_n_text_view;
      TextView titleCNTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleCNTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new BandDescriptorsCellBinding((ConstraintLayout) rootView, contentTextView,
          scoreTextView, titleCNTextView, titleTextView, topView);
    }
    // Reached only through a break. For example, if the first three views are found but
    // title_text_view is not, id holds that id and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
