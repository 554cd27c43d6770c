/*
 * Binds choose_area_item_cell: a LinearLayout root with a letter text view and a title text view.
 * Inflation goes through bind, which looks up letter_text_view and then title_text_view. The first
 * one missing is named in a NullPointerException, and no binding is built.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ChooseAreaItemCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like titleTextView, non-null after construction, because bind rejects any layout missing it.
   */
  @NonNull
  public final TextView letterTextView;

  @NonNull
  public final TextView titleTextView;

  private ChooseAreaItemCellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView letterTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.letterTextView = letterTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseAreaItemCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent. The root is inflated unattached so that bind gets
   * the LinearLayout root, not the parent.
   */
  @NonNull
  public static ChooseAreaItemCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.choose_area_item_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseAreaItemCellBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // A break leaves the block with id naming the view just looked up. The order here decides
    // which id is reported when several are missing.
    missingId: {
      id = R.id.letter_text_view;
      TextView letterTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (letterTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type throws ClassCastException.
      return new ChooseAreaItemCellBinding((LinearLayout) rootView, letterTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
