/*
 * Binds the ai_buy_record_cell layout: a ConstraintLayout root holding three TextViews for a
 * count, a time and a title. The inflate overloads build the view tree and pass it to bind. bind
 * finds each TextView by id in a fixed order and creates the holder through the private
 * constructor. If any of the three is absent, bind throws a NullPointerException carrying that
 * id's resource name, so a layout change that drops or renames a view fails at bind time rather
 * than on first use.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

/**
 * AI充值记录cell
 */
public final class AiBuyRecordCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countTextView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView titleTextView;

  private AiBuyRecordCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countTextView, @NonNull TextView timeTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.countTextView = countTextView;
    this.timeTextView = timeTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiBuyRecordCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached cell; getRoot() has no parent until the caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiBuyRecordCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the cell's own root, which bind requires, while a
    // non-null parent still supplies layout params; the optional attach follows as a separate
    // step.
    View root = inflater.inflate(R.layout.ai_buy_record_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiBuyRecordCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.countTextView;
      TextView countTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countTextView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null, which keeps the @NonNull promise on
      // every public field.
      return new AiBuyRecordCellBinding((ConstraintLayout) rootView, countTextView, timeTextView,
          titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
