/*
 * Binds the five required views of fragment_listen_detail_intensive_write, whose root is a
 * ConstraintLayout. inflate creates the views and passes the root to bind. bind resolves each ID
 * in order and returns a binding only if all five are present; otherwise it throws with the first
 * missing ID's name.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentListenDetailIntensiveWriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chooseWordTabTextView;

  @NonNull
  public final FrameLayout containerFrameLayout;

  @NonNull
  public final TextView paperTabTextView;

  @NonNull
  public final TextView showWordTabTextView;

  @NonNull
  public final LinearLayoutCompat tabLinearLayout;

  /**
   * Private, and called only by bind once every lookup has returned a view, so all the fields are
   * non-null.
   */
  private FragmentListenDetailIntensiveWriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chooseWordTabTextView, @NonNull FrameLayout containerFrameLayout,
      @NonNull TextView paperTabTextView, @NonNull TextView showWordTabTextView,
      @NonNull LinearLayoutCompat tabLinearLayout) {
    this.rootView = rootView;
    this.chooseWordTabTextView = chooseWordTabTextView;
    this.containerFrameLayout = containerFrameLayout;
    this.paperTabTextView = paperTabTextView;
    this.showWordTabTextView = showWordTabTextView;
    this.tabLinearLayout = tabLinearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListenDetailIntensiveWriteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListenDetailIntensiveWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is the layout's own root view; the attaching is
    // done by addView below. The parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_listen_detail_intensive_write, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListenDetailIntensiveWriteBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // With both paperTabTextView and tabLinearLayout absent, the block is left at
    // paperTabTextView, and that is the only ID named in the error.
    missingId: {
      id = R.id.chooseWordTabTextView;
      TextView chooseWordTabTextView = ViewBindings.findChildViewById(rootView, id);
      if (chooseWordTabTextView == null) {
        break missingId;
      }

      id = R.id.containerFrameLayout;
      // Both the missing-view check and the class check happen here: a null breaks out, and a view
      // of another class throws ClassCastException when it is assigned.
      FrameLayout containerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerFrameLayout == null) {
        break missingId;
      }

      id = R.id.paperTabTextView;
      TextView paperTabTextView = ViewBindings.findChildViewById(rootView, id);
      if (paperTabTextView == null) {
        break missingId;
      }

      id = R.id.showWordTabTextView;
      TextView showWordTabTextView = ViewBindings.findChildViewById(rootView, id);
      if (showWordTabTextView == null) {
        break missingId;
      }

      id = R.id.tabLinearLayout;
      LinearLayoutCompat tabLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLinearLayout == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws.
      return new FragmentListenDetailIntensiveWriteBinding((ConstraintLayout) rootView,
          chooseWordTabTextView, containerFrameLayout, paperTabTextView, showWordTabTextView,
          tabLinearLayout);
    }
    // Reached only through a break; the ID is turned into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
