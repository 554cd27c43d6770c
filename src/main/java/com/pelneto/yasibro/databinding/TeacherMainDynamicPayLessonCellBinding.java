/*
 * Holds typed references to the required child views of the pay-lesson cell, so callers can fill
 * them without looking up ids again. Either inflate overload builds the view tree and passes its
 * root to bind. bind finds the eight children in a fixed order and hands them to the private
 * constructor. If any child is missing, bind throws an exception that names the missing id. The
 * references never change after construction.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class TeacherMainDynamicPayLessonCellBinding implements ViewBinding {
  /**
   * Root of the cell. bind casts the view it receives to LinearLayout only after every child is
   * found, so a layout with another root type fails at that cast with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout contentConstraintLayout;

  @NonNull
  public final TextView lessonCountTextView;

  @NonNull
  public final TextView lessonNameTextView;

  @NonNull
  public final TextView lessonPriceTextView;

  @NonNull
  public final ImageView picImageView;

  @NonNull
  public final ConstraintLayout productConstraintLayout;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private so that bind is the only way to create an instance, which means every field holds a
   * view that was actually found.
   */
  private TeacherMainDynamicPayLessonCellBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout contentConstraintLayout, @NonNull TextView lessonCountTextView,
      @NonNull TextView lessonNameTextView, @NonNull TextView lessonPriceTextView,
      @NonNull ImageView picImageView, @NonNull ConstraintLayout productConstraintLayout,
      @NonNull TextView timeTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.contentConstraintLayout = contentConstraintLayout;
    this.lessonCountTextView = lessonCountTextView;
    this.lessonNameTextView = lessonNameTextView;
    this.lessonPriceTextView = lessonPriceTextView;
    this.picImageView = picImageView;
    this.productConstraintLayout = productConstraintLayout;
    this.timeTextView = timeTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeacherMainDynamicPayLessonCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no container to build layout params from and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeacherMainDynamicPayLessonCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still given to the inflater so it can supply layout params for the root, but
    // attachment is always false here and is done separately below.
    View root = inflater.inflate(R.layout.teacher_main_dynamic_pay_lesson_cell, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeacherMainDynamicPayLessonCellBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in declaration order. When several views are missing, the message names the
    // first one, for example contentConstraintLayout before titleTextView.
    missingId: {
      id = R.id.contentConstraintLayout;
      ConstraintLayout contentConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.lessonCountTextView;
      TextView lessonCountTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lessonCountTextView == null) {
        break missingId;
      }

      id = R.id.lessonNameTextView;
      TextView lessonNameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lessonNameTextView == null) {
        break missingId;
      }

      id = R.id.lessonPriceTextView;
      TextView lessonPriceTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lessonPriceTextView == null) {
        break missingId;
      }

      id = R.id.picImageView;
      ImageView picImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (picImageView == null) {
        break missingId;
      }

      id = R.id.productConstraintLayout;
      ConstraintLayout productConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (productConstraintLayout == null) {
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

      return new TeacherMainDynamicPayLessonCellBinding((LinearLayout) rootView,
          contentConstraintLayout, lessonCountTextView, lessonNameTextView, lessonPriceTextView,
          picImageView, productConstraintLayout, timeTextView, titleTextView);
    }
    // Turns the numeric id into its resource name in the form package:id/entry, for example one
    // ending in id/timeTextView, so the message shows the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
