/*
 * Binds the views of payed_lesson_detail_write_cell. inflate builds the tree, and bind finds six
 * child views by id and passes them, together with the outer FrameLayout, to the private
 * constructor. getRoot returns that outer FrameLayout, while the public field named rootView is an
 * inner ConstraintLayout child, so the two must not be mixed up. If a child is absent, bind throws
 * a NullPointerException naming its id.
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

import androidx.viewbinding.ViewBinding;

import views.ViewFinder;

public final class PayedLessonDetailWriteCellBinding implements ViewBinding {

  /**
   * The real root of the tree, returned by getRoot; it is a different view from the public
   * rootView field.
   */
  private final FrameLayout rootFrameLayout;

  public final TextView descTextView;

  public final TextView doingTextView;

  /**
   * Inner ConstraintLayout found under R.id.rootView; despite its name it is a child, not the view
   * getRoot returns.
   */
  public final ConstraintLayout rootView;

  public final ImageView stateImageView;

  public final TextView stateTextView;

  public final TextView titleTextView;

  private PayedLessonDetailWriteCellBinding(@NonNull FrameLayout rootFrameLayout,
      @NonNull TextView descTextView, @NonNull TextView doingTextView,
      @NonNull ConstraintLayout rootView, @NonNull ImageView stateImageView,
      @NonNull TextView stateTextView, @NonNull TextView titleTextView) {
    this.rootFrameLayout = rootFrameLayout;
    this.descTextView = descTextView;
    this.doingTextView = doingTextView;
    this.rootView = rootView;
    this.stateImageView = stateImageView;
    this.stateTextView = stateTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootFrameLayout;
  }

  @NonNull
  public static PayedLessonDetailWriteCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayedLessonDetailWriteCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the result the layout root for bind. A non-null parent
    // still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.payed_lesson_detail_write_cell, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayedLessonDetailWriteCellBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.descTextView;
      TextView descTextView = (TextView) ViewFinder.findChildViewById(rootView, R.id.descTextView);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.doingTextView;
      TextView doingTextView = (TextView) ViewFinder.findChildViewById(rootView, R.id.doingTextView);
      if (doingTextView == null) {
        break missingId;
      }

      id = R.id.rootView;
      // The local is named rootConstraintLayout because the parameter rootView already refers to
      // the whole tree.
      ConstraintLayout rootConstraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(rootView, R.id.rootView);
      if (rootConstraintLayout == null) {
        break missingId;
      }

      id = R.id.stateImageView;
      ImageView stateImageView = (ImageView) ViewFinder.findChildViewById(rootView, R.id.stateImageView);
      if (stateImageView == null) {
        break missingId;
      }

      id = R.id.stateTextView;
      TextView stateTextView = (TextView) ViewFinder.findChildViewById(rootView, R.id.stateTextView);
      if (stateTextView == null) {
        break missingId;
      }

      // This id is taken from the livecore library's R class rather than the app's, so the title
      // view in the layout must carry that library's titleTextView id for the lookup to succeed.
      id = com.baijiayun.livecore.R.id.titleTextView;
      TextView titleTextView = (TextView) ViewFinder.findChildViewById(rootView, com.baijiayun.livecore.R.id.titleTextView);
      if (titleTextView == null) {
        break missingId;
      }

      // The root element must be a FrameLayout for this cast; a ConstraintLayout root would fail
      // here even though it has a child under R.id.rootView.
      return new PayedLessonDetailWriteCellBinding((FrameLayout) rootView, descTextView,
          doingTextView, rootConstraintLayout, stateImageView, stateTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
