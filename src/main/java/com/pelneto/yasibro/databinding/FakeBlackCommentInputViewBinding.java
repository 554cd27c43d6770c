/*
 * Binds the fake_black_comment_input_view layout, a FrameLayout root with five required children:
 * a nested FrameLayout and four TextViews. Both inflate overloads inflate the layout and then
 * delegate to bind. bind finds each child by id, stops at the first missing one and throws
 * NullPointerException with its resource name.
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

public final class FakeBlackCommentInputViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * findChildViewById only searches below the root, so this is never the same object as rootView,
   * even though both are FrameLayouts.
   */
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

  private FakeBlackCommentInputViewBinding(@NonNull FrameLayout rootView,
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
  public static FakeBlackCommentInputViewBinding bind(@NonNull View rootView) {
    int id;
    // The ids are checked in the order backFrameLayout, collectTextView, commentTextView,
    // contentTextView, zanTextView. id keeps the one being checked so a break can report it.
    missingId: {
      id = R.id.backFrameLayout;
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

      // The root cast to FrameLayout runs only after all five children are found, so a root of
      // another type throws ClassCastException instead of the missing-view message.
      return new FakeBlackCommentInputViewBinding((FrameLayout) rootView, backFrameLayout,
          collectTextView, commentTextView, contentTextView, zanTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FakeBlackCommentInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FakeBlackCommentInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root itself. When attachToParent is
    // true, the following addView attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.fake_black_comment_input_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
