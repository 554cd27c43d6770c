/*
 * Binds the ai_listen_detail_cell layout: a ConstraintLayout root with a divider-like View and two
 * TextViews for a position and a question. The inflate overloads produce the tree and delegate to
 * bind. bind resolves lineView, positionTextView and questionTextView in that order. It fails fast
 * with a NullPointerException naming the first id that has no matching view. Callers reach the
 * views through the public fields and the root through getRoot.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

/**
 * AI Detail
 */
public final class AiListenDetailCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget placed under this id satisfies the binding, but only View
   * methods are available without a further cast.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView positionTextView;

  @NonNull
  public final TextView questionTextView;

  private AiListenDetailCellBinding(@NonNull ConstraintLayout rootView, @NonNull View lineView,
      @NonNull TextView positionTextView, @NonNull TextView questionTextView) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.positionTextView = positionTextView;
    this.questionTextView = questionTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiListenDetailCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiListenDetailCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ai_listen_detail_cell, parent, false);
    // parent is marked @Nullable but is dereferenced here, so a caller passing attachToParent true
    // must supply a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiListenDetailCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lineView;
      // No cast on this lookup, unlike the TextView lookups below, so a type change in the layout
      // cannot make this step throw ClassCastException.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.positionTextView;
      TextView positionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (positionTextView == null) {
        break missingId;
      }

      id = R.id.questionTextView;
      TextView questionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (questionTextView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top element must remain one;
      // wrapping it in another container would break every bind call.
      return new AiListenDetailCellBinding((ConstraintLayout) rootView, lineView, positionTextView,
          questionTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
