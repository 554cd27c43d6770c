/*
 * Keeps typed references to the seven required children of the ji_jing_main_item_cell layout under
 * its ConstraintLayout root: one LinearLayoutCompat, four TextViews and two ImageViews. Either
 * inflate overload builds the tree and passes it to bind, and bind can also wrap a tree inflated
 * elsewhere. bind checks the children in a fixed order and throws on the first one that is absent,
 * so the constructor runs only when all seven are present. The fields are public and final, so
 * callers read each view directly and do no further lookups.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

public final class DradeZoMainItemCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat centerLinearLayout;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final TextView examCountTextView;

  @NonNull
  public final ImageView newImageView;

  @NonNull
  public final TextView practiceTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ImageView vipImageView;

  private DradeZoMainItemCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat centerLinearLayout, @NonNull TextView contentTextView,
      @NonNull TextView examCountTextView, @NonNull ImageView newImageView,
      @NonNull TextView practiceTextView, @NonNull TextView titleTextView,
      @NonNull ImageView vipImageView) {
    this.rootView = rootView;
    this.centerLinearLayout = centerLinearLayout;
    this.contentTextView = contentTextView;
    this.examCountTextView = examCountTextView;
    this.newImageView = newImageView;
    this.practiceTextView = practiceTextView;
    this.titleTextView = titleTextView;
    this.vipImageView = vipImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DradeZoMainItemCellBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-specific layout params, so the layout_ attributes on
    // its root element are not applied until the view is added somewhere with params of its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DradeZoMainItemCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the inflated root rather than parent. A true
    // attachToParent needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.ji_jing_main_item_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DradeZoMainItemCellBinding bind(@NonNull View rootView) {
    int id;
    // The order of the checks decides which id is reported. For example, if examCountTextView and
    // titleTextView are both missing, the message names only examCountTextView, because it is
    // checked first.
    missingId: {
      id = R.id.centerLinearLayout;
      // findChildViewById is generic, so the declared type here is the type the view must have. A
      // view of another class under this id throws ClassCastException at this assignment.
      LinearLayoutCompat centerLinearLayout = ViewBindings.findChildViewById(rootView, R.id.centerLinearLayout);
      if (centerLinearLayout == null) {
        break missingId;
      }

      id = R.id.contentTextView;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, R.id.contentTextView);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.examCountTextView;
      TextView examCountTextView = ViewBindings.findChildViewById(rootView, R.id.examCountTextView);
      if (examCountTextView == null) {
        break missingId;
      }

      id = R.id.newImageView;
      ImageView newImageView = ViewBindings.findChildViewById(rootView, R.id.newImageView);
      if (newImageView == null) {
        break missingId;
      }

      id = R.id.practiceTextView;
      TextView practiceTextView = ViewBindings.findChildViewById(rootView, R.id.practiceTextView);
      if (practiceTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, R.id.titleTextView);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.vipImageView;
      ImageView vipImageView = ViewBindings.findChildViewById(rootView, R.id.vipImageView);
      if (vipImageView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // seven lookups have passed.
      return new DradeZoMainItemCellBinding((ConstraintLayout) rootView, centerLinearLayout,
          contentTextView, examCountTextView, newImageView, practiceTextView, titleTextView,
          vipImageView);
    }
    // The message carries the full resource name taken from id, not the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
