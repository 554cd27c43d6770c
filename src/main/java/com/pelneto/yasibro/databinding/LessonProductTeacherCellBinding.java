/*
 * Gives callers typed access to the name TextView and picture ImageView inside the
 * lesson_product_teacher_cell layout, so they need no repeated lookups. Both inflate overloads
 * load the layout and pass its root to bind. bind finds both children and returns one object that
 * holds them with the LinearLayoutCompat root. bind can also be called directly on a view inflated
 * elsewhere.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class LessonProductTeacherCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ImageView picImageView;

  private LessonProductTeacherCellBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView nameTextView, @NonNull ImageView picImageView) {
    this.rootView = rootView;
    this.nameTextView = nameTextView;
    this.picImageView = picImageView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LessonProductTeacherCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LessonProductTeacherCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when attachToParent is true; parent is still passed
    // so the root receives layout params from it.
    View root = inflater.inflate(R.layout.lesson_product_teacher_cell, parent, false);
    if (attachToParent) {
      // A non-null parent is needed here; with null, addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LessonProductTeacherCellBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn and reports the first one missing.
    int id;
    missingId: {
      id = R.id.nameTextView;
      TextView nameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.picImageView;
      ImageView picImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (picImageView == null) {
        break missingId;
      }

      return new LessonProductTeacherCellBinding((LinearLayoutCompat) rootView, nameTextView,
          picImageView);
    }
    // Only a break reaches this point, and id still names the lookup that failed, so a missing
    // picture view gives a message ending in id/picImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
