/*
 * Inflates R.layout.activity_fish_answer_reply and binds eight typed child views under its
 * ConstraintLayout root: the navigation view, a plain View, a LinearLayout, an EditText, a
 * FlexboxLayout and three TextViews. inflate creates the tree and passes its root to bind. bind
 * resolves the IDs in the order below and either constructs the binding or throws, naming the
 * first missing ID. Callers reach the views through the public final fields.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;
import com.google.android.flexbox.FlexboxLayout;

import androidx.viewbinding.ViewBindings;

public final class ActivityZalbeLioReplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseNavigationView baseNavigationView;

  /**
   * Typed as plain View, so the lookup accepts any view class with this ID, and callers get only
   * View methods.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final LinearLayout editLinearLayout;

  @NonNull
  public final EditText editText;

  /**
   * FlexboxLayout comes from the Google flexbox library. It is found by ID like every other field.
   */
  @NonNull
  public final FlexboxLayout picFlexboxLayout;

  @NonNull
  public final TextView questionTextView;

  @NonNull
  public final TextView submitTextView;

  @NonNull
  public final TextView textCountTextView;

  /**
   * Only bind calls this, after each view is confirmed non-null.
   */
  private ActivityZalbeLioReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseNavigationView baseNavigationView, @NonNull View bottomView,
      @NonNull LinearLayout editLinearLayout, @NonNull EditText editText,
      @NonNull FlexboxLayout picFlexboxLayout, @NonNull TextView questionTextView,
      @NonNull TextView submitTextView, @NonNull TextView textCountTextView) {
    this.rootView = rootView;
    this.baseNavigationView = baseNavigationView;
    this.bottomView = bottomView;
    this.editLinearLayout = editLinearLayout;
    this.editText = editText;
    this.picFlexboxLayout = picFlexboxLayout;
    this.questionTextView = questionTextView;
    this.submitTextView = submitTextView;
    this.textCountTextView = textCountTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZalbeLioReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the tree is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZalbeLioReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root rather than the parent.
    // bind relies on that root.
    View root = inflater.inflate(R.layout.activity_fish_answer_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZalbeLioReplyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each lookup stores its ID in id first, so a break carries the missing view's ID to the
    // message after the block.
    missingId: {
      id = R.id.baseNavigationView;
      BaseNavigationView baseNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (baseNavigationView == null) {
        break missingId;
      }

      id = R.id.bottomView;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.editLinearLayout;
      LinearLayout editLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLinearLayout == null) {
        break missingId;
      }

      id = R.id.editText;
      // editText is looked up separately from editLinearLayout. It is found anywhere under the
      // root, whether or not it sits inside that LinearLayout.
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.picFlexboxLayout;
      FlexboxLayout picFlexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (picFlexboxLayout == null) {
        break missingId;
      }

      id = R.id.questionTextView;
      TextView questionTextView = ViewBindings.findChildViewById(rootView, id);
      if (questionTextView == null) {
        break missingId;
      }

      id = R.id.submitTextView;
      TextView submitTextView = ViewBindings.findChildViewById(rootView, id);
      if (submitTextView == null) {
        break missingId;
      }

      id = R.id.textCountTextView;
      TextView textCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (textCountTextView == null) {
        break missingId;
      }

      // All eight views were found. The cast throws ClassCastException if the layout's root
      // element is not a ConstraintLayout.
      return new ActivityZalbeLioReplyBinding((ConstraintLayout) rootView, baseNavigationView,
          bottomView, editLinearLayout, editText, picFlexboxLayout, questionTextView, submitTextView,
          textCountTextView);
    }
    // For example, a missing textCountTextView gives a message ending in :id/textCountTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
