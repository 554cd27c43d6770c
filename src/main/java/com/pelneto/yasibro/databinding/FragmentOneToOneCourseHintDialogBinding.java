/*
 * Binds a dialog layout with a FrameLayout root holding eleven TextViews and two
 * ConstraintLayouts, exposing each as a final public field. The inflate overloads inflate the
 * layout and delegate to bind. bind resolves the thirteen children one at a time, in the same
 * alphabetical order as the fields, and calls the constructor only after every lookup succeeds.
 * The first view that cannot be found stops the lookups and raises a NullPointerException naming
 * its resource ID, so any instance has all thirteen fields set.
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
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentOneToOneCourseHintDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView copySoftLinkTextView;

  @NonNull
  public final TextView copyWechatTextView;

  @NonNull
  public final TextView gotTextView;

  @NonNull
  public final ConstraintLayout softConstraintLayout;

  @NonNull
  public final TextView softHint1TextView;

  @NonNull
  public final TextView softHint2TextView;

  @NonNull
  public final TextView softLinkTextView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final ConstraintLayout teacherConstraintLayout;

  @NonNull
  public final TextView teacherHint1TextView;

  @NonNull
  public final TextView teacherHint2TextView;

  @NonNull
  public final TextView teacherWechatTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, so instances come only from bind, which reaches this constructor only after all
   * thirteen lookups return non-null views.
   */
  private FragmentOneToOneCourseHintDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextView copySoftLinkTextView, @NonNull TextView copyWechatTextView,
      @NonNull TextView gotTextView, @NonNull ConstraintLayout softConstraintLayout,
      @NonNull TextView softHint1TextView, @NonNull TextView softHint2TextView,
      @NonNull TextView softLinkTextView, @NonNull TextView subtitleTextView,
      @NonNull ConstraintLayout teacherConstraintLayout, @NonNull TextView teacherHint1TextView,
      @NonNull TextView teacherHint2TextView, @NonNull TextView teacherWechatTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.copySoftLinkTextView = copySoftLinkTextView;
    this.copyWechatTextView = copyWechatTextView;
    this.gotTextView = gotTextView;
    this.softConstraintLayout = softConstraintLayout;
    this.softHint1TextView = softHint1TextView;
    this.softHint2TextView = softHint2TextView;
    this.softLinkTextView = softLinkTextView;
    this.subtitleTextView = subtitleTextView;
    this.teacherConstraintLayout = teacherConstraintLayout;
    this.teacherHint1TextView = teacherHint1TextView;
    this.teacherHint2TextView = teacherHint2TextView;
    this.teacherWechatTextView = teacherWechatTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOneToOneCourseHintDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the inflater has no parent from which to derive
    // the root's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOneToOneCourseHintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so parent can supply layout parameters. Attaching
    // is done by hand only when attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.fragment_one_to_one_course_hint_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOneToOneCourseHintDialogBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup. When a lookup returns null and the code breaks out of
    // missingId, id still names that view.
    int id;
    missingId: {
      id = R.id.copySoftLinkTextView;
      TextView copySoftLinkTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (copySoftLinkTextView == null) {
        break missingId;
      }

      id = R.id.copyWechatTextView;
      TextView copyWechatTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (copyWechatTextView == null) {
        break missingId;
      }

      id = R.id.gotTextView;
      TextView gotTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gotTextView == null) {
        break missingId;
      }

      // The two ConstraintLayout lookups sit among the TextView ones, in field order. A view with
      // this ID but a different class fails the cast with ClassCastException instead of taking the
      // missing-view path.
      id = R.id.softConstraintLayout;
      ConstraintLayout softConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (softConstraintLayout == null) {
        break missingId;
      }

      id = R.id.softHint1TextView;
      TextView softHint1TextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (softHint1TextView == null) {
        break missingId;
      }

      id = R.id.softHint2TextView;
      TextView softHint2TextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (softHint2TextView == null) {
        break missingId;
      }

      id = R.id.softLinkTextView;
      TextView softLinkTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (softLinkTextView == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.teacherConstraintLayout;
      ConstraintLayout teacherConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (teacherConstraintLayout == null) {
        break missingId;
      }

      id = R.id.teacherHint1TextView;
      TextView teacherHint1TextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (teacherHint1TextView == null) {
        break missingId;
      }

      id = R.id.teacherHint2TextView;
      TextView teacherHint2TextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (teacherHint2TextView == null) {
        break missingId;
      }

      id = R.id.teacherWechatTextView;
      TextView teacherWechatTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (teacherWechatTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The root itself must be a FrameLayout
      // for this cast to pass.
      return new FragmentOneToOneCourseHintDialogBinding((FrameLayout) rootView, copySoftLinkTextView,
          copyWechatTextView, gotTextView, softConstraintLayout, softHint1TextView, softHint2TextView,
          softLinkTextView, subtitleTextView, teacherConstraintLayout, teacherHint1TextView,
          teacherHint2TextView, teacherWechatTextView, titleTextView);
    }
    // Example: if every view up to softLinkTextView is found but subtitleTextView is absent, id
    // equals R.id.subtitleTextView. The message is the fixed prefix followed by its
    // package:id/subtitleTextView name, and the five later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
