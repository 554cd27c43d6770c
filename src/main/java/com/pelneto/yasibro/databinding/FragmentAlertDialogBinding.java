/*
 * Binds the fragment_alert_dialog layout: a FrameLayout root holding content, left, right and
 * title TextViews, with no close icon. The static inflate methods build the view tree and pass it
 * to bind. bind collects the four children by ID and hands them to the private constructor. The
 * first ID that cannot be found aborts binding with an exception naming that ID.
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

/**
 * The four text fields are the whole public surface besides getRoot; the dialog's buttons here are
 * TextViews, not Button widgets.
 */
public final class FragmentAlertDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final TextView leftTextView;

  @NonNull
  public final TextView rightTextView;

  @NonNull
  public final TextView titleTextView;

  private FragmentAlertDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextView contentTextView, @NonNull TextView leftTextView,
      @NonNull TextView rightTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.contentTextView = contentTextView;
    this.leftTextView = leftTextView;
    this.rightTextView = rightTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached; when attachToParent is true, it is appended to parent
    // explicitly rather than by the inflater.
    View root = inflater.inflate(R.layout.fragment_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertDialogBinding bind(@NonNull View rootView) {
    // Checks run content, left, right, title; for example, if only title_textView is missing, the
    // first three succeed and the message names title_textView.
    int id;
    missingId: {
      id = R.id.content_textView;
      TextView contentTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.left_textView;
      TextView leftTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (leftTextView == null) {
        break missingId;
      }

      id = R.id.right_textView;
      TextView rightTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rightTextView == null) {
        break missingId;
      }

      id = R.id.title_textView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root cast to FrameLayout must match the layout's top element, or ClassCastException is
      // thrown here.
      return new FragmentAlertDialogBinding((FrameLayout) rootView, contentTextView, leftTextView,
          rightTextView, titleTextView);
    }
    // Binding failure surfaces as a NullPointerException whose message ends in the resolved
    // resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
