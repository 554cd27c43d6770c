/*
 * Wraps the layout fragment_ji_jing_main_help_dialog in an object that holds typed references to
 * its FrameLayout root and five required child views. Both inflate overloads build the view tree
 * and pass it to bind. bind looks up each child by id and calls the private constructor only after
 * every lookup succeeds, so a binding is either complete or never created.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class FragmentDradeZoMainHelpDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout ConstraintLayout;

  /**
   * HtmlTextView comes from the htmltextview library, and bind casts the found view to that class.
   * A layout that declares another class under this id therefore throws ClassCastException in
   * bind.
   */
  @NonNull
  public final HtmlTextView contentTextView;

  @NonNull
  public final TextView getTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final View topBackView;

  private FragmentDradeZoMainHelpDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout ConstraintLayout, @NonNull HtmlTextView contentTextView,
      @NonNull TextView getTextView, @NonNull TextView titleTextView, @NonNull View topBackView) {
    this.rootView = rootView;
    this.ConstraintLayout = ConstraintLayout;
    this.contentTextView = contentTextView;
    this.getTextView = getTextView;
    this.titleTextView = titleTextView;
    this.topBackView = topBackView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDradeZoMainHelpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root stays detached until the caller
    // places it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDradeZoMainHelpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach in every case, so a non-null parent only supplies layout
    // parameters. The explicit addView below does the attaching, and it needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ji_jing_main_help_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDradeZoMainHelpDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first absent child. For
    // example, if contentTextView is missing, the ConstraintLayout lookup succeeds, the second
    // lookup breaks out, and the message names contentTextView.
    missingId: {
      id = R.id.ConstraintLayout;
      ConstraintLayout ConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (ConstraintLayout == null) {
        break missingId;
      }

      id = R.id.contentTextView;
      HtmlTextView contentTextView = (HtmlTextView) ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.getTextView;
      TextView getTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (getTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.topBackView;
      View topBackView = ViewBindings.findChildViewById(rootView, id);
      if (topBackView == null) {
        break missingId;
      }

      return new FragmentDradeZoMainHelpDialogBinding((FrameLayout) rootView, ConstraintLayout,
          contentTextView, getTextView, titleTextView, topBackView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
