/*
 * Gives typed access to the views of R.layout.activity_write_correct_ask. Both inflate methods end
 * in bind, and a caller can also pass an existing root to bind directly. bind looks up six
 * required child views by id in a fixed order. It either builds an immutable holder containing all
 * six or throws on the first one it cannot find. getRoot then hands back the root
 * ConstraintLayout.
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

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class ActivityObreTixAskBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseNavigationView baseNavigationView;

  @NonNull
  public final FlexboxLayout picFlexboxLayout;

  @NonNull
  public final ConstraintLayout questionContentConstraintLayout;

  @NonNull
  public final TextView questionContentCountTextView;

  @NonNull
  public final EditText questionContentEditText;

  @NonNull
  public final TextView submitTextView;

  private ActivityObreTixAskBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseNavigationView baseNavigationView, @NonNull FlexboxLayout picFlexboxLayout,
      @NonNull ConstraintLayout questionContentConstraintLayout,
      @NonNull TextView questionContentCountTextView, @NonNull EditText questionContentEditText,
      @NonNull TextView submitTextView) {
    this.rootView = rootView;
    this.baseNavigationView = baseNavigationView;
    this.picFlexboxLayout = picFlexboxLayout;
    this.questionContentConstraintLayout = questionContentConstraintLayout;
    this.questionContentCountTextView = questionContentCountTextView;
    this.questionContentEditText = questionContentEditText;
    this.submitTextView = submitTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityObreTixAskBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so layout_*
    // attributes on the layout's root tag are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityObreTixAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can generate matching LayoutParams, while
    // attachment is left false here and done explicitly below, so the root is added once, after
    // inflation, as the parent's last child.
    View root = inflater.inflate(R.layout.activity_write_correct_ask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityObreTixAskBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    missingId: {
      id = R.id.baseNavigationView;
      BaseNavigationView baseNavigationView =
          (BaseNavigationView) ViewFinder.findChildViewById(rootView, id);
      if (baseNavigationView == null) {
        // Example: if no baseNavigationView is found, id still equals R.id.baseNavigationView when
        // control leaves the block here, so the message names that id and the five later lookups
        // are never tried.
        break missingId;
      }

      id = R.id.picFlexboxLayout;
      FlexboxLayout picFlexboxLayout = (FlexboxLayout) ViewFinder.findChildViewById(rootView, id);
      if (picFlexboxLayout == null) {
        break missingId;
      }

      id = R.id.questionContentConstraintLayout;
      ConstraintLayout questionContentConstraintLayout =
          (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (questionContentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.questionContentCountTextView;
      TextView questionContentCountTextView =
          (TextView) ViewFinder.findChildViewById(rootView, id);
      if (questionContentCountTextView == null) {
        break missingId;
      }

      id = R.id.questionContentEditText;
      EditText questionContentEditText = (EditText) ViewFinder.findChildViewById(rootView, id);
      if (questionContentEditText == null) {
        break missingId;
      }

      id = R.id.submitTextView;
      TextView submitTextView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (submitTextView == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the cast throws ClassCastException if
      // the root is not a ConstraintLayout, and because it runs after the lookups, a missing child
      // is reported before a wrong root type.
      return new ActivityObreTixAskBinding((ConstraintLayout) rootView, baseNavigationView,
          picFlexboxLayout, questionContentConstraintLayout, questionContentCountTextView,
          questionContentEditText, submitTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller gets either a complete binding or an
    // exception, never a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
