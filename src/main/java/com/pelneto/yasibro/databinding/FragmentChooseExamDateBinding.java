/*
 * Binds the fragment_choose_exam_date layout, whose FrameLayout root holds month navigation
 * images, a RecyclerView, a LinearLayout, a year-and-month label and a plain View, to typed
 * fields. The inflate overloads produce the tree, and bind resolves six children in order. bind
 * returns a binding only when all six are found; otherwise it throws a NullPointerException naming
 * the first absent id.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.R;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class FragmentChooseExamDateBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Kept as a plain View with no narrower type, so any view class at this id is accepted.
   */
  public final View isExamDayView;

  public final ImageView lastMonthImageView;

  public final ImageView nextMonthImageView;

  public final RecyclerView recyclerView;

  public final LinearLayout tagLinearLayout;

  public final TextView yearAndMouthTextView;

  /**
   * Private; bind supplies all six views only after each has passed its null check.
   */
  private FragmentChooseExamDateBinding(@NonNull FrameLayout rootView, @NonNull View isExamDayView,
      @NonNull ImageView lastMonthImageView, @NonNull ImageView nextMonthImageView,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout tagLinearLayout,
      @NonNull TextView yearAndMouthTextView) {
    this.rootView = rootView;
    this.isExamDayView = isExamDayView;
    this.lastMonthImageView = lastMonthImageView;
    this.nextMonthImageView = nextMonthImageView;
    this.recyclerView = recyclerView;
    this.tagLinearLayout = tagLinearLayout;
    this.yearAndMouthTextView = yearAndMouthTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseExamDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseExamDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root because attachToRoot is false; the parent, if given, affects only
    // the root's layout params. Attaching is then done by addView when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_choose_exam_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseExamDateBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block with its id for the error message.
    int id;
    // The order is isExamDayView, lastMonthImageView, nextMonthImageView, recyclerView,
    // tagLinearLayout, yearAndMouthTextView. If nextMonthImageView is missing, the break leaves id
    // at R.id.nextMonthImageView after two successful lookups, and the last three views are never
    // sought.
    missingId: {
      id = R.id.isExamDayView;
      // No cast here, so this lookup can fail only by returning null, unlike the typed lookups
      // that follow.
      View isExamDayView = ViewFinder.findChildView(rootView, id);
      if (isExamDayView == null) {
        break missingId;
      }

      id = R.id.lastMonthImageView;
      ImageView lastMonthImageView = (ImageView) ViewFinder.findChildView(rootView, id);
      if (lastMonthImageView == null) {
        break missingId;
      }

      id = R.id.nextMonthImageView;
      ImageView nextMonthImageView = (ImageView) ViewFinder.findChildView(rootView, id);
      if (nextMonthImageView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildView(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tagLinearLayout;
      LinearLayout tagLinearLayout = (LinearLayout) ViewFinder.findChildView(rootView, id);
      if (tagLinearLayout == null) {
        break missingId;
      }

      id = R.id.yearAndMouthTextView;
      TextView yearAndMouthTextView = (TextView) ViewFinder.findChildView(rootView, id);
      if (yearAndMouthTextView == null) {
        break missingId;
      }

      // Reached with all six views non-null. Casting the root throws ClassCastException if the
      // layout's top element is not a FrameLayout.
      return new FragmentChooseExamDateBinding((FrameLayout) rootView, isExamDayView,
          lastMonthImageView, nextMonthImageView, recyclerView, tagLinearLayout,
          yearAndMouthTextView);
    }
    // Only reached via break; getResourceName turns the recorded id into its package:type/entry
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
