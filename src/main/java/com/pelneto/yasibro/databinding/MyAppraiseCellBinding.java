/*
 * Binds the my_appraise_cell layout. inflate builds the tree, optionally under a parent, and hands
 * its root to bind. bind looks up eight child views by id and casts each to its field type. An
 * instance exists only when every lookup succeeds, because the constructor is private and bind
 * calls it only after all null checks. Otherwise bind throws, naming the resource of the first id
 * it could not find.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class MyAppraiseCellBinding implements ViewBinding {
  public final TextView appraiseTextView;

  public final TextView copyTextView;

  public final TextView descTextView;

  /**
   * Held as a plain View, so bind takes whatever view sits under lineView without a cast.
   */
  public final View lineView;

  public final TextView oralCodeTextView;

  public final ImageView picImageView;

  public final TextView priceTextView;

  public final TextView titleTextView;

  /**
   * Root of the inflated layout, returned by getRoot. bind requires it to be a ConstraintLayout
   * and fails with ClassCastException otherwise.
   */
  private final ConstraintLayout rootView;

  private MyAppraiseCellBinding(ConstraintLayout rootView, TextView appraiseTextView,
      TextView copyTextView, TextView descTextView, View lineView, TextView oralCodeTextView,
      ImageView picImageView, TextView priceTextView, TextView titleTextView) {
    this.rootView = rootView;
    this.appraiseTextView = appraiseTextView;
    this.copyTextView = copyTextView;
    this.descTextView = descTextView;
    this.lineView = lineView;
    this.oralCodeTextView = oralCodeTextView;
    this.picImageView = picImageView;
    this.priceTextView = priceTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no container to build layout params from and is not
   * attached anywhere. The caller adds it and sets params if needed.
   */
  public static MyAppraiseCellBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MyAppraiseCellBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is given only so the inflater can create layout params for the root. Attaching is
    // left to the check below, which calls parent.addView when attachToParent is true; with a null
    // parent that path cannot be used.
    View root = inflater.inflate(R.layout.my_appraise_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MyAppraiseCellBinding bind(View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    // Lookups run in field order. If appraiseTextView and priceTextView are both absent, only
    // appraiseTextView is reported, because the block is left at the first null.
    missingId: {
      id = R.id.appraiseTextView;
      TextView appraiseTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appraiseTextView == null) {
        break missingId;
      }

      id = R.id.copyTextView;
      TextView copyTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (copyTextView == null) {
        break missingId;
      }

      id = R.id.descTextView;
      TextView descTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.oralCodeTextView;
      TextView oralCodeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (oralCodeTextView == null) {
        break missingId;
      }

      id = R.id.picImageView;
      ImageView picImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (picImageView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = com.baijiayun.livecore.R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new MyAppraiseCellBinding((ConstraintLayout) rootView, appraiseTextView, copyTextView,
          descTextView, lineView, oralCodeTextView, picImageView, priceTextView, titleTextView);
    }
    // getResourceName turns the int id into a name of the form package:id/entry. A missing
    // priceTextView therefore gives a message ending in id/priceTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
