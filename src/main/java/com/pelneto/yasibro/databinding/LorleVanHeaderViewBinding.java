/*
 * Binds R.layout.wish_pool_header_view. bind finds two TextViews by id and exposes the FrameLayout
 * root a second time as parentView, so getRoot() and parentView return the same object. Both
 * inflate overloads delegate to bind after inflating.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

public final class LorleVanHeaderViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView moreTextView;

  /**
   * Not looked up by id: it is the same object as rootView, so changes made through it apply to
   * the whole inflated header.
   */
  @NonNull
  public final FrameLayout parentView;

  @NonNull
  public final TextView titleTextView;

  private LorleVanHeaderViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView moreTextView, @NonNull FrameLayout parentView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.moreTextView = moreTextView;
    this.parentView = parentView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LorleVanHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LorleVanHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. When attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.wish_pool_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LorleVanHeaderViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // moreTextView is checked before titleTextView, so when both are missing the exception names
    // only R.id.moreTextView.
    missingId: {
      id = R.id.moreTextView;
      TextView moreTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (moreTextView == null) {
        break missingId;
      }

      // The root view itself serves as parentView.
      FrameLayout parentView = (FrameLayout) rootView;

      // The cast of rootView to parentView has already run at this point. A root that is not a
      // FrameLayout therefore throws ClassCastException before titleTextView is ever checked.
      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new LorleVanHeaderViewBinding((FrameLayout) rootView, moreTextView, parentView,
          titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
