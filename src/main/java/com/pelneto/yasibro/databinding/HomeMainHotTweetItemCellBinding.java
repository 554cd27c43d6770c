/*
 * Holds typed references to the ConstraintLayout root of the home_main_hot_tweet_item_cell layout
 * and six of its children: five text views and one image. inflate creates the tree and passes its
 * root to bind. bind resolves the children by id one after another. The first child that cannot be
 * found stops the search and is reported by resource name; otherwise the private constructor
 * stores all six views in final fields.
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

import androidx.viewbinding.ViewBindings;

import com.pelneto.yasibro.R;

public final class HomeMainHotTweetItemCellBinding implements ViewBinding {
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

  /**
   * Called only from bind after all six lookups succeed, which is what makes every public field
   * non-null.
   */
  private HomeMainHotTweetItemCellBinding(@NonNull ConstraintLayout rootView,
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
    // Returns the root as a ConstraintLayout, which narrows ViewBinding's View return type.
    return rootView;
  }

  @NonNull
  public static HomeMainHotTweetItemCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the result is detached and gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMainHotTweetItemCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachment off makes inflate return the cell's own root, which bind requires. The
    // parent still supplies layout parameters, and a true attachToParent with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.home_main_hot_tweet_item_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMainHotTweetItemCellBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Checks run in the order written. If collectTextView, commentTextView and contentTextView are
    // found and labelTextView is not, id holds R.id.labelTextView when the block is left, and
    // picImageView and titleTextView are never searched.
    missingId: {
      id = R.id.collectTextView;
      TextView collectTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (collectTextView == null) {
        break missingId;
      }

      id = R.id.commentTextView;
      TextView commentTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commentTextView == null) {
        break missingId;
      }

      id = R.id.contentTextView;
      TextView contentTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.labelTextView;
      TextView labelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      id = R.id.picImageView;
      ImageView picImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (picImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException, not the missing-view error, if the inflated root
      // is not a ConstraintLayout.
      return new HomeMainHotTweetItemCellBinding((ConstraintLayout) rootView, collectTextView,
          commentTextView, contentTextView, labelTextView, picImageView, titleTextView);
    }
    // The resource name, rather than the raw int id, goes into the message so the missing view can
    // be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
