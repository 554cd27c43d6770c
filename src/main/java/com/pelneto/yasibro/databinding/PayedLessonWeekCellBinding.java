/*
 * Binds the payed_lesson_week_cell layout, exposing its FrameLayout root and a single
 * FlexboxLayout child; inflate produces the tree and bind checks that the flex container exists
 * before building the object.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.flexbox.FlexboxLayout;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class PayedLessonWeekCellBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FlexboxLayout flexboxLayout;

  private PayedLessonWeekCellBinding(FrameLayout rootView,
      FlexboxLayout flexboxLayout) {
    this.rootView = rootView;
    this.flexboxLayout = flexboxLayout;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static PayedLessonWeekCellBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PayedLessonWeekCellBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Never attached during inflation, so the returned view is this layout's root even when a
    // parent is given.
    View root = inflater.inflate(R.layout.payed_lesson_week_cell, parent, false);
    if (attachToParent) {
      // parent must be non-null when attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  public static PayedLessonWeekCellBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.flexboxLayout;
      FlexboxLayout flexboxLayout = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayout == null) {
        break missingId;
      }

      return new PayedLessonWeekCellBinding((FrameLayout) rootView, flexboxLayout);
    }
    // The only lookup is flexboxLayout, so this message can name nothing else.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
