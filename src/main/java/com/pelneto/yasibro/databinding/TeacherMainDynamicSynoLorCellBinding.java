/*
 * Holds typed references to the eight required child views of a dynamic cell that has a text body,
 * a nested picture list and a row of text actions. Both inflate overloads pass the inflated root
 * to bind. bind looks up each child by id, throws on the first one that is missing, and otherwise
 * builds the object through the private constructor. The fields are final, so they keep the views
 * found at bind time.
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

public final class TeacherMainDynamicSynoLorCellBinding implements ViewBinding {
  /**
   * The cell root. Only bind sets it, through a LinearLayout cast that runs after all children are
   * found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentTextView;

  @NonNull
  public final ConstraintLayout contentConstraintLayout;

  @NonNull
  public final TextView contentTextView;

  /**
   * Typed as plain View, so bind does no cast for it and accepts a view of any class with this id.
   */
  @NonNull
  public final View lineView;

  /**
   * Nested list for pictures. Nothing here sets its adapter or layout manager, so the caller must
   * supply them before it can show items.
   */
  @NonNull
  public final RecyclerView picsRecyclerView;

  @NonNull
  public final TextView shareTextView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView zanTextView;

  /**
   * Private so that callers must go through bind, which guarantees every argument is non-null.
   */
  private TeacherMainDynamicSynoLorCellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentTextView, @NonNull ConstraintLayout contentConstraintLayout,
      @NonNull TextView contentTextView, @NonNull View lineView,
      @NonNull RecyclerView picsRecyclerView, @NonNull TextView shareTextView,
      @NonNull TextView timeTextView, @NonNull TextView zanTextView) {
    this.rootView = rootView;
    this.commentTextView = commentTextView;
    this.contentConstraintLayout = contentConstraintLayout;
    this.contentTextView = contentTextView;
    this.lineView = lineView;
    this.picsRecyclerView = picsRecyclerView;
    this.shareTextView = shareTextView;
    this.timeTextView = timeTextView;
    this.zanTextView = zanTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeacherMainDynamicSynoLorCellBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeacherMainDynamicSynoLorCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent here lets it supply layout params for the root. Attachment is always false
    // at this point and is handled by the check below.
    View root = inflater.inflate(R.layout.teacher_main_dynamic_special_topic_cell, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeacherMainDynamicSynoLorCellBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each failed lookup breaks out with id still holding that view's id. For example, a missing
    // shareTextView leaves id equal to R.id.shareTextView and skips every later lookup.
    missingId: {
      id = R.id.commentTextView;
      TextView commentTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commentTextView == null) {
        break missingId;
      }

      id = R.id.contentConstraintLayout;
      ConstraintLayout contentConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.contentTextView;
      TextView contentTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.picsRecyclerView;
      RecyclerView picsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (picsRecyclerView == null) {
        break missingId;
      }

      id = R.id.shareTextView;
      TextView shareTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shareTextView == null) {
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

      return new TeacherMainDynamicSynoLorCellBinding((LinearLayout) rootView, commentTextView,
          contentConstraintLayout, contentTextView, lineView, picsRecyclerView, shareTextView,
          timeTextView, zanTextView);
    }
    // Resolves the id to its package:id/entry name so the exception message shows which layout
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
