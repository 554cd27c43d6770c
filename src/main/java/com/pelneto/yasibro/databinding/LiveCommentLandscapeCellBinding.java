/*
 * Binds the live_comment_landscape_cell layout and exposes its LinearLayout root and
 * content_TextView child. It has the same fields and lookup as LiveCommentCellBinding, including
 * the content_TextView id, but inflates a different layout resource. Each inflate path ends in
 * bind, which either returns a populated binding or throws.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

public final class LiveCommentLandscapeCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTextView;

  private LiveCommentLandscapeCellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentTextView) {
    this.rootView = rootView;
    this.contentTextView = contentTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveCommentLandscapeCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no container layout parameters are generated for the root, and the
    // caller must add the returned root to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveCommentLandscapeCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view directly. With attachToParent true, the root is added
    // afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.live_comment_landscape_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either returns a binding with a non-null contentTextView or throws NullPointerException naming
   * content_TextView. rootView must be a LinearLayout for the final cast to succeed.
   */
  @NonNull
  public static LiveCommentLandscapeCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_TextView;
      TextView contentTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      return new LiveCommentLandscapeCellBinding((LinearLayout) rootView, contentTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
