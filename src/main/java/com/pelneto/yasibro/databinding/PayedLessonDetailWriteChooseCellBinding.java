/*
 * Binds payed_lesson_detail_write_choose_cell, a tree whose root is a ConstraintLayout holding a
 * choice image and a title. inflate builds the tree, bind looks up the image first and the title
 * second, and the private constructor stores both. If either is absent, bind throws a
 * NullPointerException naming the first id it failed to find.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBinding;

import views.ViewFinder;

public final class PayedLessonDetailWriteChooseCellBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final ImageView chooseImageView;

  public final TextView titleTextView;

  private PayedLessonDetailWriteChooseCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chooseImageView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.chooseImageView = chooseImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayedLessonDetailWriteChooseCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayedLessonDetailWriteChooseCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout root that bind casts below.
    View root = inflater.inflate(R.layout.payed_lesson_detail_write_choose_cell, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayedLessonDetailWriteChooseCellBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.chooseImageView;
      ImageView chooseImageView = (ImageView) ViewFinder.findChildViewById(rootView, R.id.chooseImageView);
      if (chooseImageView == null) {
        break missingId;
      }

      // The title id comes from the livecore library's R class. It is stored in id first, so a
      // failed lookup reports that resource's name.
      id = com.baijiayun.livecore.R.id.titleTextView;
      TextView titleTextView = (TextView) ViewFinder.findChildViewById(rootView, com.baijiayun.livecore.R.id.titleTextView);
      if (titleTextView == null) {
        break missingId;
      }

      // The root element must be a ConstraintLayout, or this cast throws before any binding is
      // returned.
      return new PayedLessonDetailWriteChooseCellBinding((ConstraintLayout) rootView,
          chooseImageView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
