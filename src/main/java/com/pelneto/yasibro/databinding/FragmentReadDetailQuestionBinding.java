/*
 * Binds the fragment_read_detail_question layout, a FrameLayout root with ten required children:
 * six TextViews, a ShadowLayout, a ConstraintLayout, a PracticeWebView and a FrameLayout. Both
 * inflate overloads funnel into bind. bind looks each child up by id in a fixed order, casts it
 * and hands all of them with the root to the private constructor. The first lookup that returns
 * null stops bind with a NullPointerException naming that id, so no binding with a missing field
 * is returned. The public fields are final and set once in the constructor.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.modules.practice.listen.views.PracticeWebView;
import com.lihang.ShadowLayout;

import androidx.viewbinding.ViewBindings;

public final class FragmentReadDetailQuestionBinding implements ViewBinding {
  /**
   * Typed FrameLayout because bind casts the view it is given. A tree with another root type fails
   * with a ClassCastException, but only after every child lookup has succeeded.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView answerFixTextView;

  @NonNull
  public final TextView answerNumberTextView;

  @NonNull
  public final ShadowLayout bottomShadowLayout;

  @NonNull
  public final TextView hiddenSpendTimeTextView;

  @NonNull
  public final ConstraintLayout operationConstraintLayout;

  @NonNull
  public final PracticeWebView practiceWebView;

  @NonNull
  public final TextView showSpendTimeTextView;

  @NonNull
  public final TextView spendTimeFixTextView;

  /**
   * A second FrameLayout besides the root, found by its own id; getRoot returns the outer one, not
   * this.
   */
  @NonNull
  public final FrameLayout spendTimeFrameLayout;

  @NonNull
  public final TextView submitTextView;

  private FragmentReadDetailQuestionBinding(@NonNull FrameLayout rootView,
      @NonNull TextView answerFixTextView, @NonNull TextView answerNumberTextView,
      @NonNull ShadowLayout bottomShadowLayout, @NonNull TextView hiddenSpendTimeTextView,
      @NonNull ConstraintLayout operationConstraintLayout,
      @NonNull PracticeWebView practiceWebView, @NonNull TextView showSpendTimeTextView,
      @NonNull TextView spendTimeFixTextView, @NonNull FrameLayout spendTimeFrameLayout,
      @NonNull TextView submitTextView) {
    this.rootView = rootView;
    this.answerFixTextView = answerFixTextView;
    this.answerNumberTextView = answerNumberTextView;
    this.bottomShadowLayout = bottomShadowLayout;
    this.hiddenSpendTimeTextView = hiddenSpendTimeTextView;
    this.operationConstraintLayout = operationConstraintLayout;
    this.practiceWebView = practiceWebView;
    this.showSpendTimeTextView = showSpendTimeTextView;
    this.spendTimeFixTextView = spendTimeFixTextView;
    this.spendTimeFrameLayout = spendTimeFrameLayout;
    this.submitTextView = submitTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReadDetailQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is left detached and no parent applies its layout
    // params from the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReadDetailQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that container
    // while leaving attaching to the check below. That check calls addView on parent, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_read_detail_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReadDetailQuestionBinding bind(@NonNull View rootView) {
    // Each step stores its id here before looking up the view, so after a break the id identifies
    // exactly the view that failed.
    int id;
    missingId: {
      id = R.id.answerFixTextView;
      TextView answerFixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (answerFixTextView == null) {
        break missingId;
      }

      id = R.id.answerNumberTextView;
      TextView answerNumberTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (answerNumberTextView == null) {
        break missingId;
      }

      id = R.id.bottomShadowLayout;
      // ShadowLayout is a library view; the cast fails with a ClassCastException if the layout
      // puts a different type under this id.
      ShadowLayout bottomShadowLayout = (ShadowLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomShadowLayout == null) {
        break missingId;
      }

      id = R.id.hiddenSpendTimeTextView;
      TextView hiddenSpendTimeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hiddenSpendTimeTextView == null) {
        break missingId;
      }

      // The view found must be a ConstraintLayout or a subclass of it, or the cast throws.
      id = R.id.operationConstraintLayout;
      ConstraintLayout operationConstraintLayout =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (operationConstraintLayout == null) {
        break missingId;
      }

      id = R.id.practiceWebView;
      PracticeWebView practiceWebView = (PracticeWebView) ViewBindings.findChildViewById(rootView, id);
      if (practiceWebView == null) {
        break missingId;
      }

      id = R.id.showSpendTimeTextView;
      TextView showSpendTimeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (showSpendTimeTextView == null) {
        break missingId;
      }

      id = R.id.spendTimeFixTextView;
      TextView spendTimeFixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (spendTimeFixTextView == null) {
        break missingId;
      }

      id = R.id.spendTimeFrameLayout;
      FrameLayout spendTimeFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (spendTimeFrameLayout == null) {
        break missingId;
      }

      id = R.id.submitTextView;
      TextView submitTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (submitTextView == null) {
        break missingId;
      }

      return new FragmentReadDetailQuestionBinding((FrameLayout) rootView, answerFixTextView,
          answerNumberTextView, bottomShadowLayout, hiddenSpendTimeTextView,
          operationConstraintLayout, practiceWebView, showSpendTimeTextView, spendTimeFixTextView,
          spendTimeFrameLayout, submitTextView);
    }
    // getResourceName gives the full "package:id/name" form, e.g.
    // com.pelneto.yasibro:id/submitTextView when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
