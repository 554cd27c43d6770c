/*
 * Wraps the payed_lesson_schedule_cell layout, a ConstraintLayout root with eight required
 * children, in an object whose final fields point at those children. inflate creates the view tree
 * and hands it to bind, and bind can also be called on a tree inflated elsewhere. bind resolves
 * the eight IDs one after another and throws on the first that is absent, so no instance is ever
 * created with a missing view.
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

public final class PayedLessonScheduleCellBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView avatarImageView;

  public final TextView lessonStateTextView;

  public final LinearLayout liveLinearLayout;

  public final LottieAnimationView livingImageView;

  public final TextView tagTextView;

  public final TextView teacherNameTextView;

  public final TextView timeTextView;

  public final TextView titleTextView;

  private PayedLessonScheduleCellBinding(ConstraintLayout rootView,
      ImageView avatarImageView, TextView lessonStateTextView,
      LinearLayout liveLinearLayout, LottieAnimationView livingImageView,
      TextView tagTextView, TextView teacherNameTextView,
      TextView timeTextView, TextView titleTextView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.lessonStateTextView = lessonStateTextView;
    this.liveLinearLayout = liveLinearLayout;
    this.livingImageView = livingImageView;
    this.tagTextView = tagTextView;
    this.teacherNameTextView = teacherNameTextView;
    this.timeTextView = timeTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PayedLessonScheduleCellBinding inflate(LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the caller must add the root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  public static PayedLessonScheduleCellBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payed_lesson_schedule_cell, parent, false);
    // Attaching after inflating, rather than inside inflate, means this method still returns the
    // cell's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PayedLessonScheduleCellBinding bind(View rootView) {
    // Updated before each search so the error path below can name the failed ID.
    int id;
    missingId: {
      id = R.id.avatarImageView;
      ImageView avatarImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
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
      // The found view must be a LottieAnimationView; a view of another class under this ID
      // triggers a ClassCastException rather than the missing-view error.
      LottieAnimationView livingImageView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (livingImageView == null) {
        break missingId;
      }

      id = R.id.tagTextView;
      TextView tagTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tagTextView == null) {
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

      // All eight lookups passed; the cast to ConstraintLayout fails with ClassCastException if
      // the layout root is another type.
      return new PayedLessonScheduleCellBinding((ConstraintLayout) rootView, avatarImageView,
          lessonStateTextView, liveLinearLayout, livingImageView, tagTextView, teacherNameTextView,
          timeTextView, titleTextView);
    }
    // Example: with every view present except timeTextView, the six earlier checks pass, id ends
    // as R.id.timeTextView, and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
