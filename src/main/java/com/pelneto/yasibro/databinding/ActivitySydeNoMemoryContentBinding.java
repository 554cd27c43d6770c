/*
 * Binds the activity_publish_written_memory_content layout to its ConstraintLayout root and eleven
 * child views, among them three step text views, two step line views and a content FrameLayout.
 * inflate builds the tree and passes it to bind, which resolves each child by ID and throws naming
 * the first one missing. Only a complete set reaches the private constructor, so every public
 * field is non-null.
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
import androidx.viewbinding.ViewBindings;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;

public final class ActivitySydeNoMemoryContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseNavigationView baseNavigationView;

  @NonNull
  public final LinearLayout bottomLinearLayout;

  /**
   * Typed as FrameLayout, so it offers the ViewGroup methods for adding and removing children.
   */
  @NonNull
  public final FrameLayout contentFrameLayout;

  @NonNull
  public final ImageView lastImageView;

  @NonNull
  public final TextView nextTextView;

  /**
   * Declared as plain View, so bind accepts any view class under this ID; only the TextView,
   * ImageView and layout fields impose a type check at assignment.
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

  /**
   * Only bind calls this; the two View arguments and the four TextView arguments share types, so a
   * swapped pair would compile silently.
   */
  private ActivitySydeNoMemoryContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseNavigationView baseNavigationView, @NonNull LinearLayout bottomLinearLayout,
      @NonNull FrameLayout contentFrameLayout, @NonNull ImageView lastImageView,
      @NonNull TextView nextTextView, @NonNull View step1LineView, @NonNull TextView step1TextView,
      @NonNull View step2LineView, @NonNull TextView step2TextView,
      @NonNull TextView step3TextView, @NonNull LinearLayout stepLinearLayout) {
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
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySydeNoMemoryContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySydeNoMemoryContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater still uses parent for layout params but returns the
    // layout's own root, which bind needs to cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_publish_written_memory_content, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySydeNoMemoryContentBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so a break leaves id on the first absent view;
    // lookups run in field order, so with both step2TextView and step3TextView missing,
    // step2TextView is reported.
    missingId: {
      id = R.id.baseNavigationView;
      BaseNavigationView baseNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (baseNavigationView == null) {
        break missingId;
      }

      id = R.id.bottomLinearLayout;
      LinearLayout bottomLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinearLayout == null) {
        break missingId;
      }

      id = R.id.contentFrameLayout;
      FrameLayout contentFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentFrameLayout == null) {
        break missingId;
      }

      id = R.id.lastImageView;
      ImageView lastImageView = ViewBindings.findChildViewById(rootView, id);
      if (lastImageView == null) {
        break missingId;
      }

      id = R.id.nextTextView;
      TextView nextTextView = ViewBindings.findChildViewById(rootView, id);
      if (nextTextView == null) {
        break missingId;
      }

      // findChildViewById returns null for an absent ID rather than throwing, which is what lets
      // each check branch to the shared error path.
      id = R.id.step1LineView;
      View step1LineView = ViewBindings.findChildViewById(rootView, id);
      if (step1LineView == null) {
        break missingId;
      }

      id = R.id.step1TextView;
      TextView step1TextView = ViewBindings.findChildViewById(rootView, id);
      if (step1TextView == null) {
        break missingId;
      }

      id = R.id.step2LineView;
      View step2LineView = ViewBindings.findChildViewById(rootView, id);
      if (step2LineView == null) {
        break missingId;
      }

      id = R.id.step2TextView;
      TextView step2TextView = ViewBindings.findChildViewById(rootView, id);
      if (step2TextView == null) {
        break missingId;
      }

      id = R.id.step3TextView;
      TextView step3TextView = ViewBindings.findChildViewById(rootView, id);
      if (step3TextView == null) {
        break missingId;
      }

      id = R.id.stepLinearLayout;
      LinearLayout stepLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepLinearLayout == null) {
        break missingId;
      }

      // Argument order here must follow the constructor's parameter order exactly.
      return new ActivitySydeNoMemoryContentBinding((ConstraintLayout) rootView,
          baseNavigationView, bottomLinearLayout, contentFrameLayout, lastImageView, nextTextView,
          step1LineView, step1TextView, step2LineView, step2TextView, step3TextView,
          stepLinearLayout);
    }
    // The resource name gives a readable message, e.g. "Missing required view with ID:
    // <package>:id/contentFrameLayout" when the content frame is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
