/*
 * Binds check_answer_search_word_cell, exposing its FrameLayout root and a single title text view.
 * Both inflate overloads end in bind, which either returns a complete binding or throws a
 * NullPointerException naming title_text_view.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class CheckAnswerSearchWordCellBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Assigned once in the constructor and never null, since bind does not construct the binding
   * without it.
   */
  @NonNull
  public final TextView titleTextView;

  private CheckAnswerSearchWordCellBinding(@NonNull FrameLayout rootView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckAnswerSearchWordCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attach false applies the parent's layout params without adding the view.
   * The manual addView then attaches it when requested, which requires parent to be non-null.
   */
  @NonNull
  public static CheckAnswerSearchWordCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.check_answer_search_word_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckAnswerSearchWordCellBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.title_text_view;
      // A null here skips the constructor below and reports this id.
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root.
      return new CheckAnswerSearchWordCellBinding((FrameLayout) rootView, titleTextView);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
