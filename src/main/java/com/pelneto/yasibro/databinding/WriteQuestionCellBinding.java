/*
 * Binds R.layout.write_question_cell: a ConstraintLayout root with five TextViews and one
 * ImageView, all looked up by id. inflate creates the tree and hands it to bind. bind walks the
 * six ids in field order and throws on the first one that cannot be found; otherwise it passes all
 * six views and the cast root to the private constructor.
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

public final class WriteQuestionCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView detailTextView;

  @NonNull
  public final ImageView newImageView;

  @NonNull
  public final TextView noteTextView;

  @NonNull
  public final TextView studyTimeTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView typeTextView;

  /**
   * Private and reached only from bind, which has already ruled out null for every argument.
   */
  private WriteQuestionCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView detailTextView, @NonNull ImageView newImageView,
      @NonNull TextView noteTextView, @NonNull TextView studyTimeTextView,
      @NonNull TextView titleTextView, @NonNull TextView typeTextView) {
    this.rootView = rootView;
    this.detailTextView = detailTextView;
    this.newImageView = newImageView;
    this.noteTextView = noteTextView;
    this.studyTimeTextView = studyTimeTextView;
    this.titleTextView = titleTextView;
    this.typeTextView = typeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WriteQuestionCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout_ attributes are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WriteQuestionCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. A parent given here only supplies LayoutParams, and
    // addView below needs it to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.write_question_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view is detected only after any attach, so the exception leaves root inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static WriteQuestionCellBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // findChildViewById searches descendants of rootView, not rootView itself. For example, if
    // detailTextView and newImageView are found but noteTextView is not, id ends as
    // R.id.noteTextView and the last three ids are never checked.
    missingId: {
      id = R.id.detailTextView;
      TextView detailTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailTextView == null) {
        break missingId;
      }

      id = R.id.newImageView;
      ImageView newImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (newImageView == null) {
        break missingId;
      }

      id = R.id.noteTextView;
      TextView noteTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noteTextView == null) {
        break missingId;
      }

      id = R.id.studyTimeTextView;
      TextView studyTimeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (studyTimeTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.typeTextView;
      TextView typeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (typeTextView == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout throws
      // ClassCastException only after all six lookups succeed.
      return new WriteQuestionCellBinding((ConstraintLayout) rootView, detailTextView,
          newImageView, noteTextView, studyTimeTextView, titleTextView, typeTextView);
    }
    // id holds the failed lookup's id, and getResourceName expands it to the package:type/entry
    // name shown in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
