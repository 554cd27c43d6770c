/*
 * Binds the home_search_hot_tweet_cell layout, which has a ConstraintLayout root, five required
 * TextViews and one ImageView. Both inflate overloads finish in bind, which looks up the six
 * children in declaration order, stops at the first one absent and throws a NullPointerException
 * that names it. The constructor, and so a usable binding, is reached only when all six are
 * present and each has the declared type.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

public final class HomeSearchHotTweetCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView collectTextView;

  @NonNull
  public final TextView commentTextView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final TextView labelTextView;

  @NonNull
  public final ImageView picImageView;

  @NonNull
  public final TextView titleTextView;

  private HomeSearchHotTweetCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView collectTextView, @NonNull TextView commentTextView,
      @NonNull TextView contentTextView, @NonNull TextView labelTextView,
      @NonNull ImageView picImageView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.collectTextView = collectTextView;
    this.commentTextView = commentTextView;
    this.contentTextView = contentTextView;
    this.labelTextView = labelTextView;
    this.picImageView = picImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSearchHotTweetCellBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and leaves the root detached, so the caller must add
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSearchHotTweetCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the inflated root rather than parent. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.home_search_hot_tweet_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSearchHotTweetCellBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view being checked. For example, if labelTextView is absent, id holds its
    // value when the break jumps out, and the message names it.
    missingId: {
      id = R.id.collectTextView;
      TextView collectTextView = ViewBindings.findChildViewById(rootView, R.id.collectTextView);
      if (collectTextView == null) {
        break missingId;
      }

      id = R.id.commentTextView;
      TextView commentTextView = ViewBindings.findChildViewById(rootView, R.id.commentTextView);
      if (commentTextView == null) {
        break missingId;
      }

      id = R.id.contentTextView;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, R.id.contentTextView);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.labelTextView;
      TextView labelTextView = ViewBindings.findChildViewById(rootView, R.id.labelTextView);
      if (labelTextView == null) {
        break missingId;
      }

      id = R.id.picImageView;
      // picImageView must be an ImageView or a subclass of it; a view of another class under this
      // id throws ClassCastException at assignment.
      ImageView picImageView = ViewBindings.findChildViewById(rootView, R.id.picImageView);
      if (picImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, R.id.titleTextView);
      if (titleTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new HomeSearchHotTweetCellBinding((ConstraintLayout) rootView, collectTextView,
          commentTextView, contentTextView, labelTextView, picImageView, titleTextView);
    }
    // Builds the error text from the full resource name of whichever id failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
