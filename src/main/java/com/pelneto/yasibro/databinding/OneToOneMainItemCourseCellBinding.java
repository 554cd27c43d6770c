/*
 * Collects the nine named child views of the one_to_one_main_item_course_cell layout (seven text
 * views and two image views) into public final fields, with the ConstraintLayout root held
 * privately. inflate turns the layout into a view tree and always passes it to bind. bind can also
 * be called directly on a tree inflated elsewhere. It performs one lookup per field in a fixed
 * order, and the constructor runs only after all nine succeed, so a partial binding is never
 * returned. The first missing id stops the lookups and goes into the exception message.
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

import androidx.viewbinding.ViewBindings;

import com.pelneto.yasibro.R;

/**
 * Layout base class for layout file '/res/layout/one_to_one_main_item_course_cell.xml'
 *
 */
public final class OneToOneMainItemCourseCellBinding implements ViewBinding {
  /**
   * Root of the cell, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appraiseTextView;

  @NonNull
  public final ImageView avatarImageView;

  @NonNull
  public final TextView cancelTextView;

  @NonNull
  public final TextView chinaTimeTextView;

  @NonNull
  public final TextView descTextView;

  @NonNull
  public final TextView downloadTextView;

  @NonNull
  public final ImageView kingTeacherTagImageView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView timeTextView;

  /**
   * Arguments must follow the field order exactly. bind passes all nine views only after each has
   * been checked for null.
   */
  private OneToOneMainItemCourseCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appraiseTextView, @NonNull ImageView avatarImageView,
      @NonNull TextView cancelTextView, @NonNull TextView chinaTimeTextView,
      @NonNull TextView descTextView, @NonNull TextView downloadTextView,
      @NonNull ImageView kingTeacherTagImageView, @NonNull TextView nameTextView,
      @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.appraiseTextView = appraiseTextView;
    this.avatarImageView = avatarImageView;
    this.cancelTextView = cancelTextView;
    this.chinaTimeTextView = chinaTimeTextView;
    this.descTextView = descTextView;
    this.downloadTextView = downloadTextView;
    this.kingTeacherTagImageView = kingTeacherTagImageView;
    this.nameTextView = nameTextView;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Declared as ConstraintLayout, which is narrower than the View that the ViewBinding interface
    // declares.
    return rootView;
  }

  @NonNull
  public static OneToOneMainItemCourseCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): a detached root with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneToOneMainItemCourseCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. parent only supplies layout params, and the addView below is the
    // one place where attaching happens.
    View root = inflater.inflate(R.layout.one_to_one_main_item_course_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneToOneMainItemCourseCellBinding bind(@NonNull View rootView) {

      // Set before each lookup so the failure path knows which id caused the break.
      int id;
      missingId: {
          // Order matters for reporting. With several ids absent, the earliest in this sequence is
          // the one named, for example appraiseTextView rather than timeTextView.
          id = R.id.appraiseTextView;
          TextView appraiseTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (appraiseTextView == null) {
              break missingId;
          }

          id = R.id.avatarImageView;
          ImageView avatarImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
          if (avatarImageView == null) {
              break missingId;
          }

          id = R.id.cancelTextView;
          TextView cancelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (cancelTextView == null) {
              break missingId;
          }

          id = R.id.chinaTimeTextView;
          TextView chinaTimeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (chinaTimeTextView == null) {
              break missingId;
          }

          id = R.id.descTextView;
          TextView descTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (descTextView == null) {
              break missingId;
          }

          id = R.id.downloadTextView;
          TextView downloadTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (downloadTextView == null) {
              break missingId;
          }

          id = R.id.kingTeacherTagImageView;
          // Image lookup. A view with this id that is not an ImageView fails the cast with
          // ClassCastException instead of the missing-view error.
          ImageView kingTeacherTagImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
          if (kingTeacherTagImageView == null) {
              break missingId;
          }

          id = R.id.nameTextView;
          TextView nameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (nameTextView == null) {
              break missingId;
          }

          id = R.id.timeTextView;
          TextView timeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (timeTextView == null) {
              break missingId;
          }

          // Reached once all nine lookups returned views. A root that is not a ConstraintLayout
          // fails the cast here, even though its children were found.
          return new OneToOneMainItemCourseCellBinding((ConstraintLayout) rootView, appraiseTextView,
                  avatarImageView, cancelTextView, chinaTimeTextView, descTextView,
                  downloadTextView, kingTeacherTagImageView, nameTextView, timeTextView);
      }
      String missingId = rootView.getResources().getResourceName(id);
      // Only one name is reported per call. Any further absent ids show up only after this one
      // exists in the layout.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
