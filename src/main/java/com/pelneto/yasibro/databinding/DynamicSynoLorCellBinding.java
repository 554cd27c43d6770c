/*
 * Binds the dynamic_special_topic_cell layout, a LinearLayout root with nine required descendants:
 * six TextViews, a ConstraintLayout, a RecyclerView and a plain View. Callers obtain an instance
 * only through bind or the inflate overloads, and every path runs the same ordered id checks, so a
 * returned binding always has all nine fields non-null. The first absent id stops the checks and
 * is reported by resource name in a NullPointerException.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class DynamicSynoLorCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentTextView;

  @NonNull
  public final ConstraintLayout contentConstraintLayout;

  @NonNull
  public final TextView contentTextView;

  /**
   * Typed as plain View, so any view class carrying this id is accepted and no cast can fail for
   * it.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final RecyclerView picsRecyclerView;

  @NonNull
  public final TextView shareTextView;

  @NonNull
  public final TextView subjectTextView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView zanTextView;

  private DynamicSynoLorCellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentTextView, @NonNull ConstraintLayout contentConstraintLayout,
      @NonNull TextView contentTextView, @NonNull View lineView,
      @NonNull RecyclerView picsRecyclerView, @NonNull TextView shareTextView,
      @NonNull TextView subjectTextView, @NonNull TextView timeTextView,
      @NonNull TextView zanTextView) {
    this.rootView = rootView;
    this.commentTextView = commentTextView;
    this.contentConstraintLayout = contentConstraintLayout;
    this.contentTextView = contentTextView;
    this.lineView = lineView;
    this.picsRecyclerView = picsRecyclerView;
    this.shareTextView = shareTextView;
    this.subjectTextView = subjectTextView;
    this.timeTextView = timeTextView;
    this.zanTextView = zanTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicSynoLorCellBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order the ids appear below, and that order decides which id the exception
    // names when several views are absent. For example, a layout missing both commentTextView and
    // zanTextView reports commentTextView because it is checked first.
    missingId: {
      id = R.id.commentTextView;
      TextView commentTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commentTextView == null) {
        break missingId;
      }

      id = R.id.contentConstraintLayout;
      ConstraintLayout contentConstraintLayout =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.contentTextView;
      TextView contentTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.lineView;
      // No cast here, matching the View field type; only a missing view can stop binding at this
      // step.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.picsRecyclerView;
      // Only the lookup happens here; this binding sets neither an adapter nor a layout manager on
      // the RecyclerView.
      RecyclerView picsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (picsRecyclerView == null) {
        break missingId;
      }

      id = R.id.shareTextView;
      TextView shareTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shareTextView == null) {
        break missingId;
      }

      id = R.id.subjectTextView;
      TextView subjectTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subjectTextView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.zanTextView;
      TextView zanTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (zanTextView == null) {
        break missingId;
      }

      return new DynamicSynoLorCellBinding((LinearLayout) rootView, commentTextView,
          contentConstraintLayout, contentTextView, lineView, picsRecyclerView, shareTextView,
          subjectTextView, timeTextView, zanTextView);
    }
    // Uses the root's resources to turn the failed numeric id into its full name, so the message
    // shows a readable identifier instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DynamicSynoLorCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicSynoLorCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView rather than the inflater's attach flag keeps the returned
    // binding's root as the inflated cell itself, whichever way attachToParent is set.
    View root = inflater.inflate(R.layout.dynamic_special_topic_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
