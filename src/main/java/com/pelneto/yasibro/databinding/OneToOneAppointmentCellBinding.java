/*
 * Holds direct references to the avatar, count, kingTeacherTagImageView, name and list views of
 * the one_to_one_appointment_cell layout. Every instance is created by bind, called either
 * directly on a view inflated elsewhere or through inflate, which inflates the layout and
 * optionally adds it to a parent first. bind searches the tree once per field, in alphabetical id
 * order, and stops with an exception at the first id it cannot find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.pelneto.yasibro.R;

/**
 * Layout base class for layout file '/res/layout/one_to_one_appointment_cell.xml'
 *
 */
public final class OneToOneAppointmentCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarImageView;

  @NonNull
  public final TextView countTextView;

  @NonNull
  public final ImageView kingTeacherTagImageView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final RecyclerView recyclerView;

  private OneToOneAppointmentCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarImageView, @NonNull TextView countTextView,
      @NonNull ImageView kingTeacherTagImageView, @NonNull TextView nameTextView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.countTextView = countTextView;
    this.kingTeacherTagImageView = kingTeacherTagImageView;
    this.nameTextView = nameTextView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OneToOneAppointmentCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root. Adding it to a hierarchy is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneToOneAppointmentCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever attachToParent says, so the inflater never attaches. The
    // explicit addView below is the only way the root gets attached.
    View root = inflater.inflate(R.layout.one_to_one_appointment_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneToOneAppointmentCellBinding bind(@NonNull View rootView) {

      int id;
      // On success, the return inside the block ends the method. Control falls out of the block
      // only through a break, with id set to the missing view's id.
      missingId: {
          id = R.id.avatarImageView;
          ImageView avatarImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
          if (avatarImageView == null) {
              break missingId;
          }

          id = R.id.countTextView;
          TextView countTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (countTextView == null) {
              break missingId;
          }

          id = R.id.kingTeacherTagImageView;
          // Follows the same pattern as every lookup: set id first, then search, so id is current
          // when the null check breaks.
          ImageView kingTeacherTagImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
          if (kingTeacherTagImageView == null) {
              break missingId;
          }

          id = R.id.nameTextView;
          TextView nameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (nameTextView == null) {
              break missingId;
          }

          id = R.id.recyclerView;
          RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
          if (recyclerView == null) {
              break missingId;
          }

          return new OneToOneAppointmentCellBinding((ConstraintLayout) rootView, avatarImageView,
                  countTextView, kingTeacherTagImageView, nameTextView, recyclerView);
      }
      String missingId = rootView.getResources().getResourceName(id);
      // The exception text is the fixed prefix followed by the resource name, for example one
      // ending in id/kingTeacherTagImageView.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
