/*
 * Binds the all_payed_lesson_cell layout: a ConstraintLayout root with a description TextView, an
 * ImageView and a title TextView. Callers obtain it from an inflate overload, which inflates the
 * layout and passes its root to bind, or from bind on an existing tree. bind finds each child by
 * id, casts it to the field's widget type and throws a NullPointerException naming the first id
 * with no view. The fields then give direct access without further findViewById calls.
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
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

public final class AllPayedLessonCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descTextView;

  @NonNull
  public final ImageView picImageView;

  @NonNull
  public final TextView titleTextView;

  private AllPayedLessonCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descTextView, @NonNull ImageView picImageView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.descTextView = descTextView;
    this.picImageView = picImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllPayedLessonCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; adding getRoot() to a container later is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllPayedLessonCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.all_payed_lesson_cell, parent, false);
    // Skipped when attachToParent is false, which is how list adapters usually want the row, since
    // the list attaches it itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllPayedLessonCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.descTextView;
      TextView descTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      // The cast to ImageView fails with ClassCastException if the view under pic_image_view in
      // this layout is of another type; null only means no such id exists beneath rootView.
      id = R.id.pic_image_view;
      ImageView picImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (picImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Argument order follows the constructor: description, image, title. Swapping the two
      // TextViews would still compile, so any edit here must keep them aligned.
      return new AllPayedLessonCellBinding((ConstraintLayout) rootView, descTextView, picImageView,
          titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
