/*
 * Gives typed access to the views of the fake_white_comment_input_view layout: a FrameLayout root,
 * a nested FrameLayout and four TextViews. It follows the same inflate-then-bind path as
 * FakeCommentInputViewBinding, differing only in the layout inflated and in requiring
 * backFrameLayout where that class requires a ShadowLayout. A successful bind leaves every public
 * field non-null.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FakeWhiteCommentInputViewBinding implements ViewBinding {
  /**
   * This is the bound view itself, not a child, so the cast in bind requires the layout's top
   * element to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout backFrameLayout;

  @NonNull
  public final TextView collectTextView;

  @NonNull
  public final TextView commentTextView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final TextView zanTextView;

  private FakeWhiteCommentInputViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout backFrameLayout, @NonNull TextView collectTextView,
      @NonNull TextView commentTextView, @NonNull TextView contentTextView,
      @NonNull TextView zanTextView) {
    this.rootView = rootView;
    this.backFrameLayout = backFrameLayout;
    this.collectTextView = collectTextView;
    this.commentTextView = commentTextView;
    this.contentTextView = contentTextView;
    this.zanTextView = zanTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FakeWhiteCommentInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater gives the root no LayoutParams from its XML layout_*
    // attributes until it is added to some parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FakeWhiteCommentInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fake_white_comment_input_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FakeWhiteCommentInputViewBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by ID.
    int id;
    missingId: {
      id = R.id.backFrameLayout;
      // If a view with this ID exists but is not a FrameLayout, the cast throws ClassCastException
      // instead of reaching the missing-ID message.
      FrameLayout backFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (backFrameLayout == null) {
        break missingId;
      }

      id = R.id.collectTextView;
      TextView collectTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (collectTextView == null) {
        break missingId;
      }

      id = R.id.commentTextView;
      TextView commentTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commentTextView == null) {
        break missingId;
      }

      id = R.id.contentTextView;
      TextView contentTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.zanTextView;
      TextView zanTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (zanTextView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast here throws ClassCastException if
      // the root is not a FrameLayout.
      return new FakeWhiteCommentInputViewBinding((FrameLayout) rootView, backFrameLayout,
          collectTextView, commentTextView, contentTextView, zanTextView);
    }
    // getResourceName turns the integer ID into its name in package:type/entry form, so the
    // message names the absent view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
