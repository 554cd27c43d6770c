/*
 * Binds the fragment_more_dialog layout, whose root is a ConstraintLayout, to four typed text
 * views. An inflate method inflates the layout and passes the root to bind, or a caller binds an
 * existing root. bind looks the four views up by id in a fixed order and throws, naming the first
 * id not found.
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

public final class FragmentMoreDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelTextView;

  @NonNull
  public final TextView reportTextView;

  @NonNull
  public final TextView shareTextView;

  @NonNull
  public final TextView speedTextView;

  /**
   * Private, so only bind creates instances, and each field is non-null from the start.
   */
  private FragmentMoreDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelTextView, @NonNull TextView reportTextView,
      @NonNull TextView shareTextView, @NonNull TextView speedTextView) {
    this.rootView = rootView;
    this.cancelTextView = cancelTextView;
    this.reportTextView = reportTextView;
    this.shareTextView = shareTextView;
    this.speedTextView = speedTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attaching happens next and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_more_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order of checks: cancel, report, share, speed. If report_textView and speed_textView are
      // both missing, the message names report_textView.
      id = R.id.cancel_textView;
      TextView cancelTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancelTextView == null) {
        break missingId;
      }

      id = R.id.report_textView;
      TextView reportTextView = ViewBindings.findChildViewById(rootView, id);
      if (reportTextView == null) {
        break missingId;
      }

      id = R.id.share_textView;
      TextView shareTextView = ViewBindings.findChildViewById(rootView, id);
      if (shareTextView == null) {
        break missingId;
      }

      id = R.id.speed_textView;
      TextView speedTextView = ViewBindings.findChildViewById(rootView, id);
      if (speedTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException before any
      // field is set.
      return new FragmentMoreDialogBinding((ConstraintLayout) rootView, cancelTextView,
          reportTextView, shareTextView, speedTextView);
    }
    // Turns the id left over from the failing lookup into its package:id/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
