/*
 * Gives typed access to the views of the fake_comment_input_view layout: a FrameLayout root, one
 * ShadowLayout and four TextViews. Both inflate overloads funnel into bind, which can also wrap a
 * tree inflated elsewhere. bind looks every child up once and either returns a fully populated
 * instance or throws, so each public field is non-null for the life of the object.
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
import com.lihang.ShadowLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FakeCommentInputViewBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to FrameLayout; getRoot hands it back, so it is what callers add
   * to a window or parent.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShadowLayout bottomShadowLayout;

  @NonNull
  public final TextView collectTextView;

  @NonNull
  public final TextView commentTextView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final TextView zanTextView;

  /**
   * Private, so instances come only from bind after all five children were found.
   */
  private FakeCommentInputViewBinding(@NonNull FrameLayout rootView,
      @NonNull ShadowLayout bottomShadowLayout, @NonNull TextView collectTextView,
      @NonNull TextView commentTextView, @NonNull TextView contentTextView,
      @NonNull TextView zanTextView) {
    this.rootView = rootView;
    this.bottomShadowLayout = bottomShadowLayout;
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
  public static FakeCommentInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FakeCommentInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false and added by hand so that the return value is
    // the inflated root, not parent, while a non-null parent still provides LayoutParams. If
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fake_comment_input_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FakeCommentInputViewBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by ID.
    int id;
    missingId: {
      id = R.id.bottomShadowLayout;
      ShadowLayout bottomShadowLayout = (ShadowLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomShadowLayout == null) {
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

      return new FakeCommentInputViewBinding((FrameLayout) rootView, bottomShadowLayout,
          collectTextView, commentTextView, contentTextView, zanTextView);
    }
    // id still holds the ID whose lookup failed; if both collectTextView and zanTextView are
    // absent, the message names collectTextView, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
