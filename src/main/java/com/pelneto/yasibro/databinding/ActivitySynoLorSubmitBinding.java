/*
 * Gives typed access to the activity_special_topic_submit layout: a ConstraintLayout root with a
 * navigation view, a LinearLayout, an EditText, a FlexboxLayout and two TextViews. inflate builds
 * the tree and passes it to bind. bind resolves the six children by id and builds the binding only
 * if every one is found; otherwise it throws a NullPointerException carrying the missing id's
 * resource name.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;
import com.google.android.flexbox.FlexboxLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivitySynoLorSubmitBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final BaseNavigationView baseNavigationView;

  public final LinearLayout editLinearLayout;

  public final EditText editText;

  public final FlexboxLayout picFlexboxLayout;

  public final TextView submitTextView;

  public final TextView topicTextView;

  private ActivitySynoLorSubmitBinding(ConstraintLayout rootView,
      BaseNavigationView baseNavigationView, LinearLayout editLinearLayout,
      EditText editText, FlexboxLayout picFlexboxLayout,
      TextView submitTextView, TextView topicTextView) {
    this.rootView = rootView;
    this.baseNavigationView = baseNavigationView;
    this.editLinearLayout = editLinearLayout;
    this.editText = editText;
    this.picFlexboxLayout = picFlexboxLayout;
    this.submitTextView = submitTextView;
    this.topicTextView = topicTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivitySynoLorSubmitBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent LayoutParams are applied to
    // the root.
    return inflate(inflater, null, false);
  }

  public static ActivitySynoLorSubmitBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from returning parent, so bind receives the layout root.
    View root = inflater.inflate(R.layout.activity_special_topic_submit, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySynoLorSubmitBinding bind(View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // Lookups run in the order written, and the first null ends the block through break. For
    // example, a layout lacking editText but having every view before it fails with id equal to
    // R.id.editText.
    missingId: {
      id = R.id.baseNavigationView;
      BaseNavigationView baseNavigationView = (BaseNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (baseNavigationView == null) {
        break missingId;
      }

      id = R.id.editLinearLayout;
      LinearLayout editLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (editLinearLayout == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.picFlexboxLayout;
      FlexboxLayout picFlexboxLayout = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (picFlexboxLayout == null) {
        break missingId;
      }

      id = R.id.submitTextView;
      TextView submitTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (submitTextView == null) {
        break missingId;
      }

      id = R.id.topicTextView;
      TextView topicTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topicTextView == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views. The cast still requires the root to be a
      // ConstraintLayout.
      return new ActivitySynoLorSubmitBinding((ConstraintLayout) rootView, baseNavigationView,
          editLinearLayout, editText, picFlexboxLayout, submitTextView, topicTextView);
    }
    // Continuing the editText example, the message ends with a name of the form
    // package:id/editText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
