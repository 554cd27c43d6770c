/*
 * Holds typed references to the payed_lesson_detail_cell layout: a ConstraintLayout root and nine
 * children, including a LinearLayout, a LottieAnimationView and two ImageViews. A binding comes
 * either from inflate, which inflates the layout and optionally adds the root to a parent, or from
 * bind, which checks an existing tree. bind visits the nine IDs in a fixed order and constructs
 * the object only after all resolve, so every public field of a created instance is non-null.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class PayedLessonDetailCellBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView descTextView;

  public final TextView isStudyTextView;

  public final TextView lessonStateTextView;

  public final LinearLayout liveLinearLayout;

  public final LottieAnimationView livingImageView;

  public final TextView positionTextView;

  public final ImageView statePicImageView;

  public final ImageView teacherAvatarImageView;

  public final TextView titleTextView;

  private PayedLessonDetailCellBinding(ConstraintLayout rootView,
      TextView descTextView, TextView isStudyTextView,
      TextView lessonStateTextView, LinearLayout liveLinearLayout,
      LottieAnimationView livingImageView, TextView positionTextView,
      ImageView statePicImageView, ImageView teacherAvatarImageView,
      TextView titleTextView) {
    this.rootView = rootView;
    this.descTextView = descTextView;
    this.isStudyTextView = isStudyTextView;
    this.lessonStateTextView = lessonStateTextView;
    this.liveLinearLayout = liveLinearLayout;
    this.livingImageView = livingImageView;
    this.positionTextView = positionTextView;
    this.statePicImageView = statePicImageView;
    this.teacherAvatarImageView = teacherAvatarImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PayedLessonDetailCellBinding inflate(LayoutInflater inflater) {
    // With no parent, layout params declared on the root element are not applied.
    return inflate(inflater, null, false);
  }

  public static PayedLessonDetailCellBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is this layout's root; attaching is
    // decided separately below.
    View root = inflater.inflate(R.layout.payed_lesson_detail_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PayedLessonDetailCellBinding bind(View rootView) {
    // Tracks the ID currently being searched; the error path reads it to report which view is
    // missing.
    int id;
    missingId: {
      id = R.id.descTextView;
      TextView descTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.isStudyTextView;
      TextView isStudyTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (isStudyTextView == null) {
        break missingId;
      }

      id = R.id.lessonStateTextView;
      TextView lessonStateTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lessonStateTextView == null) {
        break missingId;
      }

      id = R.id.liveLinearLayout;
      LinearLayout liveLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (liveLinearLayout == null) {
        break missingId;
      }

      id = R.id.livingImageView;
      // Cast to the Lottie view type; if the view with this ID is of another class, a
      // ClassCastException is thrown instead of the missing-ID error.
      LottieAnimationView livingImageView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (livingImageView == null) {
        break missingId;
      }

      id = R.id.positionTextView;
      TextView positionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (positionTextView == null) {
        break missingId;
      }

      id = R.id.statePicImageView;
      ImageView statePicImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (statePicImageView == null) {
        break missingId;
      }

      id = R.id.teacherAvatarImageView;
      ImageView teacherAvatarImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (teacherAvatarImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, because several parameters
      // share the type TextView or ImageView and a swap would still compile.
      return new PayedLessonDetailCellBinding((ConstraintLayout) rootView, descTextView,
          isStudyTextView, lessonStateTextView, liveLinearLayout, livingImageView, positionTextView,
          statePicImageView, teacherAvatarImageView, titleTextView);
    }
    // Lookups stop at the first failure: if both livingImageView and positionTextView were absent,
    // the message would name only livingImageView, which is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
