/*
 * Binds fragment_lesson_attention_recommend, whose root is a ConstraintLayout rather than a
 * FrameLayout, so getRoot and the cast in bind use that type. inflate produces the view tree, and
 * bind resolves five children by id before the private constructor stores them. A missing child
 * stops construction with an exception that names it.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentGarsaNoRecommendBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout to match the layout's root element, so getRoot returns it without
   * any cast at the call site.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout that bind finds by id among the root's descendants. It is a separate
   * view from rootView.
   */
  @NonNull
  public final ConstraintLayout contentConstraintLayout;

  @NonNull
  public final TextView emptyTextView;

  @NonNull
  public final TextView hintTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView submitTextView;

  private FragmentGarsaNoRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentConstraintLayout, @NonNull TextView emptyTextView,
      @NonNull TextView hintTextView, @NonNull RecyclerView recyclerView,
      @NonNull TextView submitTextView) {
    this.rootView = rootView;
    this.contentConstraintLayout = contentConstraintLayout;
    this.emptyTextView = emptyTextView;
    this.hintTextView = hintTextView;
    this.recyclerView = recyclerView;
    this.submitTextView = submitTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGarsaNoRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGarsaNoRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout parameters from
    // parent. The root's layout attributes then apply once addView runs or once the caller
    // attaches the root.
    View root = inflater.inflate(R.layout.fragment_lesson_attention_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGarsaNoRecommendBinding bind(@NonNull View rootView) {
    int id;
    // Every step assigns id before its lookup. For example, if hintTextView is absent, the first
    // two lookups succeed, the third breaks out, and the exception reports hintTextView.
    missingId: {
      id = R.id.contentConstraintLayout;
      ConstraintLayout contentConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.emptyTextView;
      TextView emptyTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyTextView == null) {
        break missingId;
      }

      id = R.id.hintTextView;
      TextView hintTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hintTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.submitTextView;
      TextView submitTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (submitTextView == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout throws ClassCastException if bind receives a view
      // that is neither ConstraintLayout nor a subclass of it.
      return new FragmentGarsaNoRecommendBinding((ConstraintLayout) rootView,
          contentConstraintLayout, emptyTextView, hintTextView, recyclerView, submitTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
