/*
 * Binds the lesson_payed_my_lesson_cell layout, holding its ConstraintLayout root together with an
 * ImageView, a ProgressBar and three TextViews. Creation goes through inflate, which builds the
 * view tree from XML, or directly through bind for a view already inflated from this layout. Both
 * paths end in the private constructor once every child has been found. A layout that lacks any of
 * the five IDs produces a NullPointerException from bind instead of a binding with gaps.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class LessonPayedMyLessonCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView picImageView;

  /**
   * Typed as ProgressBar, so the view under R.id.progressBar must be a ProgressBar or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView studyCountTextView;

  @NonNull
  public final TextView teacherNameTextView;

  @NonNull
  public final TextView titleTextView;

  private LessonPayedMyLessonCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView picImageView, @NonNull ProgressBar progressBar,
      @NonNull TextView studyCountTextView, @NonNull TextView teacherNameTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.picImageView = picImageView;
    this.progressBar = progressBar;
    this.studyCountTextView = studyCountTextView;
    this.teacherNameTextView = teacherNameTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LessonPayedMyLessonCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent. Passing a parent with attachToParent false still
   * lets it inform the root's layout parameters without adding the root.
   */
  @NonNull
  public static LessonPayedMyLessonCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lesson_payed_my_lesson_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LessonPayedMyLessonCellBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Five lookups run in field order. For example, if only teacherNameTextView is absent,
    // picImageView, progressBar and studyCountTextView are found, the break leaves id at
    // R.id.teacherNameTextView, and titleTextView is never searched.
    missingId: {
      id = R.id.picImageView;
      ImageView picImageView = ViewBindings.findChildViewById(rootView, id);
      if (picImageView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.studyCountTextView;
      TextView studyCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (studyCountTextView == null) {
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

      return new LessonPayedMyLessonCellBinding((ConstraintLayout) rootView, picImageView,
          progressBar, studyCountTextView, teacherNameTextView, titleTextView);
    }
    // The message text is fixed apart from the resource name appended to it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
