/*
 * Gives typed access to nineteen named views inside a dialog layout whose root is a FrameLayout,
 * so callers need no findViewById calls. Both inflate overloads inflate the layout and pass the
 * root to bind. bind looks up every child in a fixed order and calls the private constructor only
 * when all are found. The fields are final and set once, so a binding object always holds every
 * view and never a null.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentElriNoGetReportDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The answerCustomMade and fineModify fields form two matching sets: a ConstraintLayout, a count
   * TextView, a fix TextView and a select ImageView. bind checks each of these eight views on its
   * own.
   */
  @NonNull
  public final ConstraintLayout answerCustomMadeConstraintLayout;

  @NonNull
  public final TextView answerCustomMadeCountTextView;

  @NonNull
  public final TextView answerCustomMadeFixTextView;

  @NonNull
  public final ImageView answerCustomMadeSelectImageView;

  @NonNull
  public final ConstraintLayout bottomConstraintLayout;

  @NonNull
  public final TextView buyTextView;

  @NonNull
  public final TextView changeTeacherTextView;

  @NonNull
  public final TextView deductCountTextView;

  @NonNull
  public final TextView deductFixTextView;

  @NonNull
  public final ConstraintLayout fineModifyConstraintLayout;

  @NonNull
  public final TextView fineModifyCountTextView;

  @NonNull
  public final TextView fineModifyFixTextView;

  @NonNull
  public final ImageView fineModifySelectImageView;

  @NonNull
  public final TextView hintTextView;

  @NonNull
  public final TextView submitTextView;

  @NonNull
  public final ImageView teacherAvatarImageView;

  @NonNull
  public final TextView teacherFixTextView;

  @NonNull
  public final TextView teacherNameTextView;

  @NonNull
  public final TextView titleFixTextView;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * none of the nineteen views is null.
   */
  private FragmentElriNoGetReportDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout answerCustomMadeConstraintLayout,
      @NonNull TextView answerCustomMadeCountTextView,
      @NonNull TextView answerCustomMadeFixTextView,
      @NonNull ImageView answerCustomMadeSelectImageView,
      @NonNull ConstraintLayout bottomConstraintLayout, @NonNull TextView buyTextView,
      @NonNull TextView changeTeacherTextView, @NonNull TextView deductCountTextView,
      @NonNull TextView deductFixTextView, @NonNull ConstraintLayout fineModifyConstraintLayout,
      @NonNull TextView fineModifyCountTextView, @NonNull TextView fineModifyFixTextView,
      @NonNull ImageView fineModifySelectImageView, @NonNull TextView hintTextView,
      @NonNull TextView submitTextView, @NonNull ImageView teacherAvatarImageView,
      @NonNull TextView teacherFixTextView, @NonNull TextView teacherNameTextView,
      @NonNull TextView titleFixTextView) {
    this.rootView = rootView;
    this.answerCustomMadeConstraintLayout = answerCustomMadeConstraintLayout;
    this.answerCustomMadeCountTextView = answerCustomMadeCountTextView;
    this.answerCustomMadeFixTextView = answerCustomMadeFixTextView;
    this.answerCustomMadeSelectImageView = answerCustomMadeSelectImageView;
    this.bottomConstraintLayout = bottomConstraintLayout;
    this.buyTextView = buyTextView;
    this.changeTeacherTextView = changeTeacherTextView;
    this.deductCountTextView = deductCountTextView;
    this.deductFixTextView = deductFixTextView;
    this.fineModifyConstraintLayout = fineModifyConstraintLayout;
    this.fineModifyCountTextView = fineModifyCountTextView;
    this.fineModifyFixTextView = fineModifyFixTextView;
    this.fineModifySelectImageView = fineModifySelectImageView;
    this.hintTextView = hintTextView;
    this.submitTextView = submitTextView;
    this.teacherAvatarImageView = teacherAvatarImageView;
    this.teacherFixTextView = teacherFixTextView;
    this.teacherNameTextView = teacherNameTextView;
    this.titleFixTextView = titleFixTextView;
  }

  /**
   * Returns the FrameLayout root. Every view held in the public fields is a descendant of it,
   * since bind searches only inside this view.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentElriNoGetReportDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, which gives a detached root with no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentElriNoGetReportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached, and the root is added by hand only when attachToParent is
    // true. In that case parent must be non-null, or the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_oral_review_get_report_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentElriNoGetReportDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // Lookups run in alphabetical id order, the same order as the constructor parameters. If a
    // layout lacks both buyTextView and hintTextView, only buyTextView is reported, because the
    // block exits at the first null.
    missingId: {
      id = R.id.answerCustomMadeConstraintLayout;
      // findChildViewById returns null when no descendant has the id, and casting null succeeds,
      // so only the check below catches a missing view. A view found under the id but of another
      // class fails the cast with ClassCastException.
      ConstraintLayout answerCustomMadeConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (answerCustomMadeConstraintLayout == null) {
        break missingId;
      }

      id = R.id.answerCustomMadeCountTextView;
      TextView answerCustomMadeCountTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (answerCustomMadeCountTextView == null) {
        break missingId;
      }

      id = R.id.answerCustomMadeFixTextView;
      TextView answerCustomMadeFixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (answerCustomMadeFixTextView == null) {
        break missingId;
      }

      id = R.id.answerCustomMadeSelectImageView;
      ImageView answerCustomMadeSelectImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (answerCustomMadeSelectImageView == null) {
        break missingId;
      }

      // This ConstraintLayout is looked up the same way as the other views; its children found by
      // later ids are not searched for inside it specifically.
      id = R.id.bottomConstraintLayout;
      ConstraintLayout bottomConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomConstraintLayout == null) {
        break missingId;
      }

      id = R.id.buyTextView;
      TextView buyTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buyTextView == null) {
        break missingId;
      }

      id = R.id.changeTeacherTextView;
      TextView changeTeacherTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (changeTeacherTextView == null) {
        break missingId;
      }

      id = R.id.deductCountTextView;
      TextView deductCountTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deductCountTextView == null) {
        break missingId;
      }

      id = R.id.deductFixTextView;
      TextView deductFixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deductFixTextView == null) {
        break missingId;
      }

      id = R.id.fineModifyConstraintLayout;
      ConstraintLayout fineModifyConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (fineModifyConstraintLayout == null) {
        break missingId;
      }

      id = R.id.fineModifyCountTextView;
      TextView fineModifyCountTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fineModifyCountTextView == null) {
        break missingId;
      }

      id = R.id.fineModifyFixTextView;
      TextView fineModifyFixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fineModifyFixTextView == null) {
        break missingId;
      }

      id = R.id.fineModifySelectImageView;
      ImageView fineModifySelectImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fineModifySelectImageView == null) {
        break missingId;
      }

      id = R.id.hintTextView;
      TextView hintTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hintTextView == null) {
        break missingId;
      }

      id = R.id.submitTextView;
      TextView submitTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (submitTextView == null) {
        break missingId;
      }

      // Each id is searched in the whole tree under rootView, so the order of these checks decides
      // which missing id gets reported, not where the view sits in the layout.
      id = R.id.teacherAvatarImageView;
      ImageView teacherAvatarImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (teacherAvatarImageView == null) {
        break missingId;
      }

      id = R.id.teacherFixTextView;
      TextView teacherFixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (teacherFixTextView == null) {
        break missingId;
      }

      id = R.id.teacherNameTextView;
      TextView teacherNameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (teacherNameTextView == null) {
        break missingId;
      }

      id = R.id.titleFixTextView;
      TextView titleFixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleFixTextView == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed. The cast assumes the layout's top view is
      // a FrameLayout, matching the type of getRoot.
      return new FragmentElriNoGetReportDialogBinding((FrameLayout) rootView,
          answerCustomMadeConstraintLayout, answerCustomMadeCountTextView,
          answerCustomMadeFixTextView, answerCustomMadeSelectImageView, bottomConstraintLayout,
          buyTextView, changeTeacherTextView, deductCountTextView, deductFixTextView,
          fineModifyConstraintLayout, fineModifyCountTextView, fineModifyFixTextView,
          fineModifySelectImageView, hintTextView, submitTextView, teacherAvatarImageView,
          teacherFixTextView, teacherNameTextView, titleFixTextView);
    }
    // id still holds the last value assigned before the break, so the message names exactly the
    // view that failed, in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never get a partly filled binding; a layout that does not match
    // the expected ids fails at bind time and not later on field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
