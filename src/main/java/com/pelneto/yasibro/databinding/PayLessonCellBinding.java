/*
 * Builds typed references to the pay_lesson_cell layout: a FrameLayout root plus five child views,
 * exposed as final fields so callers skip repeated lookups. Both inflate overloads end in bind,
 * which resolves each child by ID and constructs the binding only when all five are found,
 * otherwise throwing. The private constructor sets every field once, so an instance always
 * reflects the view tree it was bound to.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class PayLessonCellBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView lessonCountTextView;

  public final ImageView picImageView;

  public final TextView priceTextView;

  public final TextView teacherNameTextView;

  public final TextView titleTextView;

  private PayLessonCellBinding(FrameLayout rootView,
      TextView lessonCountTextView, ImageView picImageView,
      TextView priceTextView, TextView teacherNameTextView,
      TextView titleTextView) {
    this.rootView = rootView;
    this.lessonCountTextView = lessonCountTextView;
    this.picImageView = picImageView;
    this.priceTextView = priceTextView;
    this.teacherNameTextView = teacherNameTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static PayLessonCellBinding inflate(LayoutInflater inflater) {
    // A null parent leaves the root unattached and without layout params from any container.
    return inflate(inflater, null, false);
  }

  public static PayLessonCellBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so parent only supplies layout params; attaching happens
    // below, which keeps the returned root the cell itself rather than the parent.
    View root = inflater.inflate(R.layout.pay_lesson_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PayLessonCellBinding bind(View rootView) {
    // Set before every lookup so that, after a break, it holds the ID of the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.lessonCountTextView;
      TextView lessonCountTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lessonCountTextView == null) {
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

      id = R.id.teacherNameTextView;
      TextView teacherNameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (teacherNameTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new PayLessonCellBinding((FrameLayout) rootView, lessonCountTextView, picImageView,
          priceTextView, teacherNameTextView, titleTextView);
    }
    // Reached only by a break; the message gives the resource name of the first missing view in
    // the lookup order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
