/*
 * Binds listen_detail_listen_write_word_view, a LinearLayout holding a top TextView, a line view
 * and a bottom TextView. inflate produces the root and hands it to bind. bind finds the three
 * children by id, failing on the first that is missing, and returns them together in one holder
 * object.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ListenDetailListenWriteWordViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomTextView;

  /**
   * This is kept as a plain View, so a widget of any class can carry this id.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView topTextView;

  private ListenDetailListenWriteWordViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomTextView, @NonNull View lineView, @NonNull TextView topTextView) {
    this.rootView = rootView;
    this.bottomTextView = bottomTextView;
    this.lineView = lineView;
    this.topTextView = topTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListenDetailListenWriteWordViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the returned root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListenDetailListenWriteWordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listen_detail_listen_write_word_view, parent, false);
    // Adding is deferred until after inflate so that the same path serves both attached and
    // detached callers.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListenDetailListenWriteWordViewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn and reports the first one missing.
    int id;
    missingId: {
      id = R.id.bottomTextView;
      TextView bottomTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomTextView == null) {
        break missingId;
      }

      id = R.id.lineView;
      // No cast is needed because the field type is View.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.topTextView;
      TextView topTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element is not a LinearLayout.
      return new ListenDetailListenWriteWordViewBinding((LinearLayout) rootView, bottomTextView,
          lineView, topTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as a NullPointerException carrying the resource name; for example, the
    // message ends in id/lineView when that view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
