/*
 * Wraps the fragment_one_to_one_cancel_dialog layout: a FrameLayout root with five TextViews and
 * one EditText, each held in a final field. inflate loads the layout, attaches it on request and
 * defers to bind. bind resolves the six children one by one and throws at the first one missing,
 * so a binding never exists with any field unset.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Every view field is public and final, so callers read the dialog's views straight from the
 * binding; only the root is hidden behind getRoot.
 */
public final class FragmentOneToOneCancelDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cancelTextView;

  @NonNull
  public final TextView confirmTextView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final TextView hintTextView;

  @NonNull
  public final TextView titleTextView;

  private FragmentOneToOneCancelDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextView cancelTextView, @NonNull TextView confirmTextView,
      @NonNull EditText editText, @NonNull TextView errorTextView, @NonNull TextView hintTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.cancelTextView = cancelTextView;
    this.confirmTextView = confirmTextView;
    this.editText = editText;
    this.errorTextView = errorTextView;
    this.hintTextView = hintTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOneToOneCancelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOneToOneCancelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but never attaches; the explicit addView
    // below attaches the root, and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_one_to_one_cancel_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOneToOneCancelDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cancelTextView, confirmTextView, editText, errorTextView, hintTextView,
    // titleTextView, stopping at the first null; if only hintTextView is absent, four lookups
    // succeed, the fifth breaks, and id names hintTextView while titleTextView is never searched.
    missingId: {
      id = R.id.cancelTextView;
      TextView cancelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelTextView == null) {
        break missingId;
      }

      id = R.id.confirmTextView;
      TextView confirmTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmTextView == null) {
        break missingId;
      }

      id = R.id.editText;
      // editText is cast to EditText while its siblings are cast to TextView, so the view under
      // this id must be an EditText.
      EditText editText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.errorTextView;
      TextView errorTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.hintTextView;
      TextView hintTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hintTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // All six children were found by this point, and the root cast requires the layout's top
      // element to be a FrameLayout.
      return new FragmentOneToOneCancelDialogBinding((FrameLayout) rootView, cancelTextView,
          confirmTextView, editText, errorTextView, hintTextView, titleTextView);
    }
    // The id left from the failed lookup is turned into a resource name so the exception names
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
