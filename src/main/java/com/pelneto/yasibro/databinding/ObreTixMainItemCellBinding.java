/*
 * Binds R.layout.write_correct_main_item_cell: a ConstraintLayout root and fifteen descendants
 * looked up by id. inflate creates the tree and forwards it to bind. bind checks the ids one after
 * another and throws on the first one missing; if none is missing, it builds the binding through
 * the private constructor. reviewImageView and reviewTextView come last both in the fields and in
 * the lookup sequence, so they are checked after titleTextView.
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

public final class ObreTixMainItemCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView askRecordTextView;

  @NonNull
  public final TextView backTimeTextView;

  @NonNull
  public final ImageView copyImageView;

  @NonNull
  public final TextView errorContentTextView;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final ConstraintLayout finishConstraintLayout;

  /**
   * Plain View, found by id without a cast, like lineView.
   */
  @NonNull
  public final View line2View;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView seeReportTextView;

  @NonNull
  public final ImageView stateImageView;

  @NonNull
  public final TextView stateTextView;

  @NonNull
  public final TextView submitTimeTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ImageView reviewImageView;

  @NonNull
  public final TextView reviewTextView;

  /**
   * Takes the views in the same order bind looks them up, with the review views last. Only bind
   * calls it, after every null check has passed.
   */
  private ObreTixMainItemCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView askRecordTextView, @NonNull TextView backTimeTextView,
      @NonNull ImageView copyImageView, @NonNull TextView errorContentTextView,
      @NonNull TextView errorTextView, @NonNull ConstraintLayout finishConstraintLayout,
      @NonNull View line2View, @NonNull View lineView, @NonNull TextView seeReportTextView,
      @NonNull ImageView stateImageView, @NonNull TextView stateTextView,
      @NonNull TextView submitTimeTextView, @NonNull TextView titleTextView, @NonNull ImageView reviewImageView, @NonNull TextView reviewTextView) {
    this.rootView = rootView;
    this.askRecordTextView = askRecordTextView;
    this.backTimeTextView = backTimeTextView;
    this.copyImageView = copyImageView;
    this.errorContentTextView = errorContentTextView;
    this.errorTextView = errorTextView;
    this.finishConstraintLayout = finishConstraintLayout;
    this.line2View = line2View;
    this.lineView = lineView;
    this.seeReportTextView = seeReportTextView;
    this.stateImageView = stateImageView;
    this.stateTextView = stateTextView;
    this.submitTimeTextView = submitTimeTextView;
    this.titleTextView = titleTextView;
    this.reviewImageView = reviewImageView;
    this.reviewTextView = reviewTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObreTixMainItemCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the root without container-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObreTixMainItemCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach. A non-null parent only lets it build LayoutParams, and
    // addView below does the attach when requested.
    View root = inflater.inflate(R.layout.write_correct_main_item_cell, parent, false);
    // attachToParent true with a null parent ends in a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObreTixMainItemCellBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Only the first missing id is reported. For example, if titleTextView and reviewImageView are
    // both absent, the message names R.id.titleTextView because it is checked first.
    missingId: {
      id = R.id.askRecordTextView;
      TextView askRecordTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (askRecordTextView == null) {
        break missingId;
      }

      id = R.id.backTimeTextView;
      TextView backTimeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (backTimeTextView == null) {
        break missingId;
      }

      id = R.id.copyImageView;
      ImageView copyImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (copyImageView == null) {
        break missingId;
      }

      id = R.id.errorContentTextView;
      TextView errorContentTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorContentTextView == null) {
        break missingId;
      }

      id = R.id.errorTextView;
      TextView errorTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.finishConstraintLayout;
      ConstraintLayout finishConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (finishConstraintLayout == null) {
        break missingId;
      }

      id = R.id.line2View;
      // Neither divider lookup is cast, so any view class with these ids passes; the typed lookups
      // throw ClassCastException on a type mismatch.
      View line2View = ViewBindings.findChildViewById(rootView, id);
      if (line2View == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.seeReportTextView;
      TextView seeReportTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (seeReportTextView == null) {
        break missingId;
      }

      id = R.id.stateImageView;
      ImageView stateImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (stateImageView == null) {
        break missingId;
      }

      id = R.id.stateTextView;
      TextView stateTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stateTextView == null) {
        break missingId;
      }

      id = R.id.submitTimeTextView;
      TextView submitTimeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (submitTimeTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.reviewImageView;
      ImageView reviewImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (reviewImageView == null) {
        break missingId;
      }

      id = R.id.reviewTextView;
      TextView reviewTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reviewTextView == null) {
        break missingId;
      }

      // Casting the root after all lookups means a root that is not a ConstraintLayout is reported
      // only once every child has been found.
      return new ObreTixMainItemCellBinding((ConstraintLayout) rootView, askRecordTextView,
          backTimeTextView, copyImageView, errorContentTextView, errorTextView,
          finishConstraintLayout, line2View, lineView, seeReportTextView, stateImageView,
          stateTextView, submitTimeTextView, titleTextView, reviewImageView, reviewTextView);
    }
    // The break leaves id at the failed lookup, and getResourceName gives its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
