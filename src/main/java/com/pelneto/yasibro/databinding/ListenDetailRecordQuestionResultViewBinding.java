/*
 * Exposes numberTextView from the FrameLayout root of listen_detail_record_question_result_view.
 * inflate loads the layout and calls bind. bind finds that one view and returns it with the root,
 * or throws if it is absent.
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

public final class ListenDetailRecordQuestionResultViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView numberTextView;

  private ListenDetailRecordQuestionResultViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView numberTextView) {
    this.rootView = rootView;
    this.numberTextView = numberTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListenDetailRecordQuestionResultViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListenDetailRecordQuestionResultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false; otherwise addView below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.listen_detail_record_question_result_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListenDetailRecordQuestionResultViewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn and reports the first one missing.
    int id;
    missingId: {
      // Only this id is checked; other views in the layout, if any, are neither required nor
      // exposed.
      id = R.id.numberTextView;
      TextView numberTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (numberTextView == null) {
        break missingId;
      }

      // This requires a FrameLayout root; any other root type throws ClassCastException.
      return new ListenDetailRecordQuestionResultViewBinding((FrameLayout) rootView, numberTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message can only name numberTextView, the single required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
