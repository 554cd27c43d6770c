/*
 * Binds the product_main_appraise_cell layout: a ConstraintLayout root with three TextViews, a
 * ScaleRatingBar and a UserAvatarView. inflate creates the view tree and passes its root to bind,
 * while bind alone can wrap a tree inflated elsewhere. bind looks up the five children by ID in a
 * fixed order and constructs the binding only if every one is found, so all public fields are
 * non-null.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.UserAvatarView;
import com.willy.ratingbar.ScaleRatingBar;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ProductMainAppraiseCellBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView contentTextView;

  public final ScaleRatingBar simpleRatingBar;

  public final TextView timeTextView;

  public final UserAvatarView userAvatarView;

  public final TextView usernameTextView;

  private ProductMainAppraiseCellBinding(ConstraintLayout rootView,
      TextView contentTextView, ScaleRatingBar simpleRatingBar,
      TextView timeTextView, UserAvatarView userAvatarView,
      TextView usernameTextView) {
    this.rootView = rootView;
    this.contentTextView = contentTextView;
    this.simpleRatingBar = simpleRatingBar;
    this.timeTextView = timeTextView;
    this.userAvatarView = userAvatarView;
    this.usernameTextView = usernameTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ProductMainAppraiseCellBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProductMainAppraiseCellBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root; attaching is handled by
    // the branch below.
    View root = inflater.inflate(R.layout.product_main_appraise_cell, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProductMainAppraiseCellBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.contentTextView;
      TextView contentTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.simpleRatingBar;
      // The view under this ID must be a ScaleRatingBar; another class causes ClassCastException
      // rather than the missing-view error.
      ScaleRatingBar simpleRatingBar = (ScaleRatingBar) ViewBindings.findChildViewById(rootView, id);
      if (simpleRatingBar == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.userAvatarView;
      // Cast to UserAvatarView; a view of another class under this ID throws ClassCastException
      // here.
      UserAvatarView userAvatarView = (UserAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (userAvatarView == null) {
        break missingId;
      }

      id = R.id.usernameTextView;
      TextView usernameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (usernameTextView == null) {
        break missingId;
      }

      return new ProductMainAppraiseCellBinding((ConstraintLayout) rootView, contentTextView,
          simpleRatingBar, timeTextView, userAvatarView, usernameTextView);
    }
    // Example: if only usernameTextView is missing, the four earlier lookups succeed and the
    // message names usernameTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
