/*
 * Binds the payed_lesson_week_item_cell layout, a ConstraintLayout root with three TextViews.
 * Either inflate overload inflates the layout and passes the root to bind, which looks up
 * countTextView, dayTextView and weekTextView in that order and throws on the first missing one.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class PayedLessonWeekItemCellBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView countTextView;

  public final TextView dayTextView;

  public final TextView weekTextView;

  private PayedLessonWeekItemCellBinding(ConstraintLayout rootView,
      TextView countTextView, TextView dayTextView,
      TextView weekTextView) {
    this.rootView = rootView;
    this.countTextView = countTextView;
    this.dayTextView = dayTextView;
    this.weekTextView = weekTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PayedLessonWeekItemCellBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PayedLessonWeekItemCellBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the call returns the inflated root; the parent, if any, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.payed_lesson_week_item_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PayedLessonWeekItemCellBinding bind(View rootView) {
    int id;
    // Any null lookup breaks out of this block, skipping the constructor.
    missingId: {
      id = R.id.countTextView;
      TextView countTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countTextView == null) {
        break missingId;
      }

      id = R.id.dayTextView;
      TextView dayTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dayTextView == null) {
        break missingId;
      }

      id = R.id.weekTextView;
      TextView weekTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (weekTextView == null) {
        break missingId;
      }

      // The three TextView parameters share one type, so their order here must follow the
      // constructor's order.
      return new PayedLessonWeekItemCellBinding((ConstraintLayout) rootView, countTextView,
          dayTextView, weekTextView);
    }
    // Example: if dayTextView is missing, id was last set to R.id.dayTextView and weekTextView is
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
