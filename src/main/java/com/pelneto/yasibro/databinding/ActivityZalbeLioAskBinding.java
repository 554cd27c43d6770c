/*
 * Binds R.layout.activity_fish_answer_ask to one object holding its root ConstraintLayout, a
 * BaseNavigationView, an EditText, a FlexboxLayout and two TextViews. The layout named in inflate,
 * not the class name, decides what is inflated. Both inflate overloads pass the new tree to bind,
 * which looks up the five children by id in a fixed order. bind builds the instance through the
 * private constructor only when all five are found, and otherwise throws naming the first missing
 * id.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;
import com.google.android.flexbox.FlexboxLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * All five child fields are final and point into the tree that was bound. A new inflation needs a
 * new binding.
 */
public final class ActivityZalbeLioAskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseNavigationView baseNavigationView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final FlexboxLayout picFlexboxLayout;

  @NonNull
  public final TextView submitTextView;

  @NonNull
  public final TextView textCountTextView;

  /**
   * Private, so instances come only from bind, after each view has been checked for null.
   */
  private ActivityZalbeLioAskBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseNavigationView baseNavigationView, @NonNull EditText editText,
      @NonNull FlexboxLayout picFlexboxLayout, @NonNull TextView submitTextView,
      @NonNull TextView textCountTextView) {
    this.rootView = rootView;
    this.baseNavigationView = baseNavigationView;
    this.editText = editText;
    this.picFlexboxLayout = picFlexboxLayout;
    this.submitTextView = submitTextView;
    this.textCountTextView = textCountTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZalbeLioAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, because parent.addView is called on
   * it without a check.
   */
  @NonNull
  public static ActivityZalbeLioAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params for the root here. Attaching is always declined and left
    // to the addView below.
    View root = inflater.inflate(R.layout.activity_fish_answer_ask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout with all five ids among its descendants, or this throws
   * rather than returning.
   */
  @NonNull
  public static ActivityZalbeLioAskBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. For example, if picFlexboxLayout is
      // absent, the first two succeed, id is left as R.id.picFlexboxLayout, and submit_text_view
      // and text_count_text_view are never tried.
      id = R.id.baseNavigationView;
      BaseNavigationView baseNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (baseNavigationView == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.picFlexboxLayout;
      FlexboxLayout picFlexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (picFlexboxLayout == null) {
        break missingId;
      }

      id = R.id.submit_text_view;
      TextView submitTextView = ViewBindings.findChildViewById(rootView, id);
      if (submitTextView == null) {
        break missingId;
      }

      id = R.id.text_count_text_view;
      TextView textCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (textCountTextView == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityZalbeLioAskBinding((ConstraintLayout) rootView, baseNavigationView,
          editText, picFlexboxLayout, submitTextView, textCountTextView);
    }
    // getResourceName turns the id into its full name, of the form package:id/entry, for the
    // message. It throws Resources.NotFoundException for an id these resources lack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
