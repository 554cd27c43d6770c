/*
 * Binds the fragment_one_to_one_complete_info_dialog layout: a FrameLayout root holding three
 * EditTexts, three TextViews paired with them by name, and nextTextView. The two inflate overloads
 * create the tree and pass it to bind; the shorter one inflates with no parent and does not
 * attach. bind resolves the seven children in order and either builds the binding or throws with
 * the first missing id, so all fields are always set.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentOneToOneCompleteInfoDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText englishNameEditText;

  @NonNull
  public final TextView englishNameTextView;

  @NonNull
  public final TextView nextTextView;

  @NonNull
  public final EditText qqEditText;

  @NonNull
  public final TextView qqTextView;

  @NonNull
  public final EditText wechatEditText;

  @NonNull
  public final TextView wechatTextView;

  private FragmentOneToOneCompleteInfoDialogBinding(@NonNull FrameLayout rootView,
      @NonNull EditText englishNameEditText, @NonNull TextView englishNameTextView,
      @NonNull TextView nextTextView, @NonNull EditText qqEditText, @NonNull TextView qqTextView,
      @NonNull EditText wechatEditText, @NonNull TextView wechatTextView) {
    this.rootView = rootView;
    this.englishNameEditText = englishNameEditText;
    this.englishNameTextView = englishNameTextView;
    this.nextTextView = nextTextView;
    this.qqEditText = qqEditText;
    this.qqTextView = qqTextView;
    this.wechatEditText = wechatEditText;
    this.wechatTextView = wechatTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOneToOneCompleteInfoDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOneToOneCompleteInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so inflation only borrows the parent's layout params; the root is
    // attached by the addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_one_to_one_complete_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOneToOneCompleteInfoDialogBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups go in alphabetical field order, stopping at the first null; a tree missing
    // only wechatEditText passes five lookups, breaks on the sixth with id set to
    // R.id.wechatEditText, and never searches for wechatTextView.
    missingId: {
      id = R.id.englishNameEditText;
      // The three EditText lookups are cast to EditText, so the views under those ids must be
      // EditTexts and not plain TextViews.
      EditText englishNameEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (englishNameEditText == null) {
        break missingId;
      }

      id = R.id.englishNameTextView;
      TextView englishNameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (englishNameTextView == null) {
        break missingId;
      }

      id = R.id.nextTextView;
      TextView nextTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nextTextView == null) {
        break missingId;
      }

      id = R.id.qqEditText;
      EditText qqEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (qqEditText == null) {
        break missingId;
      }

      id = R.id.qqTextView;
      TextView qqTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (qqTextView == null) {
        break missingId;
      }

      id = R.id.wechatEditText;
      EditText wechatEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (wechatEditText == null) {
        break missingId;
      }

      id = R.id.wechatTextView;
      TextView wechatTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (wechatTextView == null) {
        break missingId;
      }

      // Reached only when all seven children exist; the root is cast to FrameLayout, so the
      // layout's top element must be a FrameLayout.
      return new FragmentOneToOneCompleteInfoDialogBinding((FrameLayout) rootView,
          englishNameEditText, englishNameTextView, nextTextView, qqEditText, qqTextView,
          wechatEditText, wechatTextView);
    }
    // The id that failed is turned into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
