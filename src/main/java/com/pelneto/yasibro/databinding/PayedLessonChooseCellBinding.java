/*
 * Binds the payed_lesson_choose_cell layout, whose root is a ConstraintLayout, to five final
 * child-view fields. Callers either inflate the layout through one of the inflate overloads or
 * pass an existing root to bind. Both paths end in bind, which finds each child by ID in a fixed
 * order and fails on the first one absent.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class PayedLessonChooseCellBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView chooseTextView;

  public final ImageView picImageView;

  public final TextView teacherNameTextView;

  public final TextView timeTextView;

  public final TextView titleTextView;

  private PayedLessonChooseCellBinding(ConstraintLayout rootView,
      TextView chooseTextView, ImageView picImageView,
      TextView teacherNameTextView, TextView timeTextView,
      TextView titleTextView) {
    this.rootView = rootView;
    this.chooseTextView = chooseTextView;
    this.picImageView = picImageView;
    this.teacherNameTextView = teacherNameTextView;
    this.timeTextView = timeTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PayedLessonChooseCellBinding inflate(LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  public static PayedLessonChooseCellBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payed_lesson_choose_cell, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PayedLessonChooseCellBinding bind(View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below without
    // building a partial binding.
    missingId: {
      id = R.id.chooseTextView;
      TextView chooseTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chooseTextView == null) {
        break missingId;
      }

      id = R.id.picImageView;
      ImageView picImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (picImageView == null) {
        break missingId;
      }

      id = R.id.teacherNameTextView;
      TextView teacherNameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (teacherNameTextView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Only reached when all five lookups succeeded; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new PayedLessonChooseCellBinding((ConstraintLayout) rootView, chooseTextView,
          picImageView, teacherNameTextView, timeTextView, titleTextView);
    }
    // For example, if chooseTextView exists but picImageView does not, id still equals
    // R.id.picImageView here, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
