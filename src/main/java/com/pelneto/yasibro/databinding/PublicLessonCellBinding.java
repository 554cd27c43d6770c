/*
 * Holds typed references to the seven required child views of the public_lesson_cell layout, under
 * a ConstraintLayout root. Both inflate overloads end in bind. bind looks up every child by ID and
 * only then calls the private constructor, so any instance it returns has all references set. If a
 * child is absent, bind throws instead of returning a partly filled object. Callers reach the
 * whole cell through getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.pelneto.yasibro.R;

public final class PublicLessonCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lessonStateTextView;

  @NonNull
  public final LinearLayout liveLinearLayout;

  @NonNull
  public final LottieAnimationView livingImageView;

  @NonNull
  public final ImageView picImageView;

  @NonNull
  public final TextView startTimeTextView;

  @NonNull
  public final TextView teacherNameTextView;

  @NonNull
  public final TextView titleTextView;

  private PublicLessonCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lessonStateTextView, @NonNull LinearLayout liveLinearLayout,
      @NonNull LottieAnimationView livingImageView, @NonNull ImageView picImageView,
      @NonNull TextView startTimeTextView, @NonNull TextView teacherNameTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.lessonStateTextView = lessonStateTextView;
    this.liveLinearLayout = liveLinearLayout;
    this.livingImageView = livingImageView;
    this.picImageView = picImageView;
    this.startTimeTextView = startTimeTextView;
    this.teacherNameTextView = teacherNameTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicLessonCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicLessonCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater can build layout params from parent without
    // attaching. Attaching is done by hand below, so the returned root stays the cell itself and
    // not parent.
    View root = inflater.inflate(R.layout.public_lesson_cell, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true. A null parent throws
      // NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicLessonCellBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.lessonStateTextView;
      TextView lessonStateTextView = ViewBindings.findChildViewById(rootView, id);
      if (lessonStateTextView == null) {
        break missingId;
      }

      id = R.id.liveLinearLayout;
      LinearLayout liveLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveLinearLayout == null) {
        break missingId;
      }

      id = R.id.livingImageView;
      LottieAnimationView livingImageView = ViewBindings.findChildViewById(rootView, id);
      if (livingImageView == null) {
        break missingId;
      }

      id = R.id.picImageView;
      ImageView picImageView = ViewBindings.findChildViewById(rootView, id);
      if (picImageView == null) {
        break missingId;
      }

      id = R.id.startTimeTextView;
      TextView startTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTextView == null) {
        break missingId;
      }

      id = R.id.teacherNameTextView;
      TextView teacherNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (teacherNameTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Needs the given view to be a ConstraintLayout. Any other root class throws
      // ClassCastException, even when every child was found.
      return new PublicLessonCellBinding((ConstraintLayout) rootView, lessonStateTextView,
          liveLinearLayout, livingImageView, picImageView, startTimeTextView, teacherNameTextView,
          titleTextView);
    }
    // Reached only through a break, so id still holds the ID that failed. For example, if
    // teacherNameTextView is absent, the five lookups before it passed and titleTextView is never
    // tried. getResourceName then yields a name of the form package:id/teacherNameTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
