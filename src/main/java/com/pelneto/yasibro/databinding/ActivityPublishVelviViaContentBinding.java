/*
 * Binds the views of another activity layout into typed, final fields, following the same path as
 * the other bindings. Either inflate overload inflates the layout and passes its root to bind.
 * bind looks up 15 required IDs in a fixed order, then either calls the private constructor or
 * throws an exception naming the first missing ID. Several fields are plain View rather than a
 * subtype, so for those IDs no cast is made and any view class is accepted.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;

import androidx.viewbinding.ViewBindings;

public final class ActivityPublishVelviViaContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseNavigationView baseNavigationView;

  @NonNull
  public final LinearLayout bottomLinearLayout;

  @NonNull
  public final FrameLayout contentFrameLayout;

  @NonNull
  public final ImageView lastImageView;

  @NonNull
  public final TextView nextTextView;

  /**
   * Typed as View, so bind accepts any view class under this ID and checks only that it is
   * present.
   */
  @NonNull
  public final View step1LineView;

  @NonNull
  public final TextView step1TextView;

  @NonNull
  public final View step2LineView;

  @NonNull
  public final TextView step2TextView;

  @NonNull
  public final TextView step3TextView;

  @NonNull
  public final LinearLayout stepLinearLayout;
  public final View divider1;
  public final View divider2;
  public final View divider3;
  public final View divider4;

  /**
   * The parameter order must match bind's argument list exactly. Many neighbouring parameters
   * share the type TextView or View, so swapping a pair would still compile but bind the wrong
   * view to a field.
   */
  private ActivityPublishVelviViaContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseNavigationView baseNavigationView, @NonNull LinearLayout bottomLinearLayout,
      @NonNull FrameLayout contentFrameLayout, @NonNull ImageView lastImageView,
      @NonNull TextView nextTextView, @NonNull View step1LineView,
      @NonNull TextView step1TextView, @NonNull View step2LineView, @NonNull TextView step2TextView,
      @NonNull TextView step3TextView, @NonNull LinearLayout stepLinearLayout, View divider1, View divider2, View divider3, View divider4) {
    this.rootView = rootView;
    this.baseNavigationView = baseNavigationView;
    this.bottomLinearLayout = bottomLinearLayout;
    this.contentFrameLayout = contentFrameLayout;
    this.lastImageView = lastImageView;
    this.nextTextView = nextTextView;
    this.step1LineView = step1LineView;
    this.step1TextView = step1TextView;
    this.step2LineView = step2LineView;
    this.step2TextView = step2TextView;
    this.step3TextView = step3TextView;
    this.stepLinearLayout = stepLinearLayout;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishVelviViaContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishVelviViaContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the same inflate-without-attach pattern as the other bindings. parent only supplies
    // layout params here, and the explicit addView below keeps the return value equal to the
    // inflated root.
    View root = inflater.inflate(R.layout.activity_publish_oral_memory_content, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a ConstraintLayout root with all 15 IDs below it. The divider IDs are checked exactly
   * like the annotated ones.
   */
  @NonNull
  public static ActivityPublishVelviViaContentBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.baseNavigationView;
      BaseNavigationView baseNavigationView = (BaseNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (baseNavigationView == null) {
        break missingId;
      }

      id = R.id.bottomLinearLayout;
      LinearLayout bottomLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLinearLayout == null) {
        break missingId;
      }

      id = R.id.contentFrameLayout;
      FrameLayout contentFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentFrameLayout == null) {
        break missingId;
      }

      id = R.id.lastImageView;
      ImageView lastImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (lastImageView == null) {
        break missingId;
      }

      id = R.id.nextTextView;
      TextView nextTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nextTextView == null) {
        break missingId;
      }

      id = R.id.step1LineView;
      // No cast here, because findChildViewById already returns View. This lookup can fail only
      // when the view is absent, never because of its type.
      View step1LineView = ViewBindings.findChildViewById(rootView, id);
      if (step1LineView == null) {
        break missingId;
      }

      id = R.id.step1TextView;
      TextView step1TextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (step1TextView == null) {
        break missingId;
      }

      id = R.id.step2LineView;
      View step2LineView = ViewBindings.findChildViewById(rootView, id);
      if (step2LineView == null) {
        break missingId;
      }

      id = R.id.step2TextView;
      TextView step2TextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (step2TextView == null) {
        break missingId;
      }

      id = R.id.step3TextView;
      TextView step3TextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (step3TextView == null) {
        break missingId;
      }

      id = R.id.stepLinearLayout;
      LinearLayout stepLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (stepLinearLayout == null) {
        break missingId;
      }

      // The divider lookups come last. If a divider and an earlier ID are both missing, the
      // earlier one is reported: with stepLinearLayout and divider2 both absent, the message names
      // stepLinearLayout.
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all 15 children have been found.
      return new ActivityPublishVelviViaContentBinding((ConstraintLayout) rootView,
          baseNavigationView, bottomLinearLayout, contentFrameLayout, lastImageView, nextTextView,
          step1LineView, step1TextView, step2LineView, step2TextView, step3TextView,
          stepLinearLayout, divider1, divider2, divider3, divider4);
    }
    // Same error path as the other bindings: the id of the first failed lookup becomes a resource
    // name in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
