/*
 * Binds fragment_lesson_add_group_dialog and exposes eight required child views under a
 * FrameLayout root. By name they form a qqNumber row and a word row, each with a ConstraintLayout,
 * a value TextView and a copy TextView, plus two title TextViews. inflate builds the tree, and
 * bind checks all eight ids in order before the private constructor runs. Callers therefore
 * receive either a complete binding or an exception.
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

/**
 * Holds only view references and no text or other values of its own. Callers read and change view
 * contents through the public fields.
 */
public final class FragmentLessonAddGroupDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Container for the qqNumber row. bind resolves qqNumberTextView and qqNumberCopyTextView by
   * their own ids from the root, not through this container.
   */
  @NonNull
  public final ConstraintLayout qqNumberConstraintLayout;

  @NonNull
  public final TextView qqNumberCopyTextView;

  @NonNull
  public final TextView qqNumberTextView;

  @NonNull
  public final TextView titleFixTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Container for the word row, resolved from the root independently of the two TextViews named
   * after it.
   */
  @NonNull
  public final ConstraintLayout wordConstraintLayout;

  @NonNull
  public final TextView wordCopyTextView;

  @NonNull
  public final TextView wordTextView;

  private FragmentLessonAddGroupDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout qqNumberConstraintLayout, @NonNull TextView qqNumberCopyTextView,
      @NonNull TextView qqNumberTextView, @NonNull TextView titleFixTextView,
      @NonNull TextView titleTextView, @NonNull ConstraintLayout wordConstraintLayout,
      @NonNull TextView wordCopyTextView, @NonNull TextView wordTextView) {
    this.rootView = rootView;
    this.qqNumberConstraintLayout = qqNumberConstraintLayout;
    this.qqNumberCopyTextView = qqNumberCopyTextView;
    this.qqNumberTextView = qqNumberTextView;
    this.titleFixTextView = titleFixTextView;
    this.titleTextView = titleTextView;
    this.wordConstraintLayout = wordConstraintLayout;
    this.wordCopyTextView = wordCopyTextView;
    this.wordTextView = wordTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLessonAddGroupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root stays detached until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLessonAddGroupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_lesson_add_group_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLessonAddGroupDialogBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run in declaration order, and each sets id first. A layout missing only
    // wordCopyTextView passes the first six checks and breaks out at the seventh with id equal to
    // R.id.wordCopyTextView.
    missingId: {
      id = R.id.qqNumberConstraintLayout;
      ConstraintLayout qqNumberConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (qqNumberConstraintLayout == null) {
        break missingId;
      }

      id = R.id.qqNumberCopyTextView;
      TextView qqNumberCopyTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (qqNumberCopyTextView == null) {
        break missingId;
      }

      id = R.id.qqNumberTextView;
      TextView qqNumberTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (qqNumberTextView == null) {
        break missingId;
      }

      id = R.id.titleFixTextView;
      TextView titleFixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleFixTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.wordConstraintLayout;
      ConstraintLayout wordConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (wordConstraintLayout == null) {
        break missingId;
      }

      id = R.id.wordCopyTextView;
      TextView wordCopyTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (wordCopyTextView == null) {
        break missingId;
      }

      id = R.id.wordTextView;
      TextView wordTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (wordTextView == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned views. The argument order must match the
      // constructor's parameter order, because swapping two neighbouring TextView arguments would
      // still compile but would bind the wrong views.
      return new FragmentLessonAddGroupDialogBinding((FrameLayout) rootView,
          qqNumberConstraintLayout, qqNumberCopyTextView, qqNumberTextView, titleFixTextView,
          titleTextView, wordConstraintLayout, wordCopyTextView, wordTextView);
    }
    // getResourceName turns the int id back into its full resource name, which is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
