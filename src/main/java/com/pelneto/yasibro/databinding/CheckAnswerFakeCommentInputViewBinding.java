/*
 * Binds check_answer_fake_comment_input_view, a FrameLayout root holding a ShadowLayout from the
 * com.lihang library and two text views. The inflate overloads inflate unattached, optionally add
 * to the parent, then call bind. bind looks up bottom_shadow_layout, content_text_view and
 * exam_this_text_view in that order and returns a binding only if all three are found. Otherwise
 * it throws a NullPointerException naming the first missing id.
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

public final class CheckAnswerFakeCommentInputViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as the third-party ShadowLayout, so the view under this id in the layout must be that
   * class or the cast in bind fails.
   */
  @NonNull
  public final ShadowLayout bottomShadowLayout;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final TextView examThisTextView;

  private CheckAnswerFakeCommentInputViewBinding(@NonNull FrameLayout rootView,
      @NonNull ShadowLayout bottomShadowLayout, @NonNull TextView contentTextView,
      @NonNull TextView examThisTextView) {
    this.rootView = rootView;
    this.bottomShadowLayout = bottomShadowLayout;
    this.contentTextView = contentTextView;
    this.examThisTextView = examThisTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckAnswerFakeCommentInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. When it is false, parent only supplies
   * layout params and the caller adds the root.
   */
  @NonNull
  public static CheckAnswerFakeCommentInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.check_answer_fake_comment_input_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckAnswerFakeCommentInputViewBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // Lookups stop at the first miss. For example, a layout lacking both text views reports
    // content_text_view, because it is checked first.
    missingId: {
      id = R.id.bottom_shadow_layout;
      ShadowLayout bottomShadowLayout = (ShadowLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomShadowLayout == null) {
        break missingId;
      }

      id = R.id.content_text_view;
      TextView contentTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.exam_this_text_view;
      TextView examThisTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (examThisTextView == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new CheckAnswerFakeCommentInputViewBinding((FrameLayout) rootView, bottomShadowLayout,
          contentTextView, examThisTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
