/*
 * Binds publish_written_memory_task2_item_cell: a ConstraintLayout root and ten required children.
 * Among them are two nested ConstraintLayouts, normalConstraintLayout and
 * selectedConstraintLayout, and a FrameLayout, contentFrameLayout. Unlike
 * SydeNoMemoryItemCellBinding and SydeNoMemoryTask1ItemCellBinding, it looks up no picImageView or
 * clearPicImageView; it looks up questionTextView and clearQuestionImageView instead. inflate
 * hands the tree to bind, which resolves all ten IDs in order and throws on the first missing one.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelneto.yasibro.R;

public final class SydeNoMemoryTask2ItemCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clearQuestionImageView;

  /**
   * The child with this ID must be a FrameLayout or a subclass, or bind's typed assignment throws
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout contentFrameLayout;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView hintTextView;

  /**
   * A ConstraintLayout below the root, filled from its own lookup. It is distinct from both
   * rootView and selectedConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout normalConstraintLayout;

  @NonNull
  public final ImageView picBackImageView;

  @NonNull
  public final TextView questionTextView;

  @NonNull
  public final ImageView searchImageView;

  /**
   * Filled from a lookup separate from normalConstraintLayout. Both must exist in the layout for
   * bind to return.
   */
  @NonNull
  public final ConstraintLayout selectedConstraintLayout;

  @NonNull
  public final TextView titleTextView;

  private SydeNoMemoryTask2ItemCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clearQuestionImageView, @NonNull FrameLayout contentFrameLayout,
      @NonNull EditText editText, @NonNull TextView hintTextView,
      @NonNull ConstraintLayout normalConstraintLayout, @NonNull ImageView picBackImageView,
      @NonNull TextView questionTextView, @NonNull ImageView searchImageView,
      @NonNull ConstraintLayout selectedConstraintLayout, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.clearQuestionImageView = clearQuestionImageView;
    this.contentFrameLayout = contentFrameLayout;
    this.editText = editText;
    this.hintTextView = hintTextView;
    this.normalConstraintLayout = normalConstraintLayout;
    this.picBackImageView = picBackImageView;
    this.questionTextView = questionTextView;
    this.searchImageView = searchImageView;
    this.selectedConstraintLayout = selectedConstraintLayout;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SydeNoMemoryTask2ItemCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is returned detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SydeNoMemoryTask2ItemCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. parent is still used for layout params, and
    // attaching happens by hand below.
    View root = inflater.inflate(R.layout.publish_written_memory_task2_item_cell, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, before bind
      // starts.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SydeNoMemoryTask2ItemCellBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // This order sets which ID is reported when several are absent. For example, with
      // contentFrameLayout and titleTextView both missing, only contentFrameLayout is named.
      id = R.id.clearQuestionImageView;
      ImageView clearQuestionImageView = ViewBindings.findChildViewById(rootView, id);
      if (clearQuestionImageView == null) {
        break missingId;
      }

      id = R.id.contentFrameLayout;
      FrameLayout contentFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentFrameLayout == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.hintTextView;
      TextView hintTextView = ViewBindings.findChildViewById(rootView, id);
      if (hintTextView == null) {
        break missingId;
      }

      id = R.id.normalConstraintLayout;
      ConstraintLayout normalConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (normalConstraintLayout == null) {
        break missingId;
      }

      id = R.id.picBackImageView;
      ImageView picBackImageView = ViewBindings.findChildViewById(rootView, id);
      if (picBackImageView == null) {
        break missingId;
      }

      id = R.id.questionTextView;
      TextView questionTextView = ViewBindings.findChildViewById(rootView, id);
      if (questionTextView == null) {
        break missingId;
      }

      id = R.id.searchImageView;
      ImageView searchImageView = ViewBindings.findChildViewById(rootView, id);
      if (searchImageView == null) {
        break missingId;
      }

      // Checked after searchImageView. If both are missing, searchImageView is the one reported.
      id = R.id.selectedConstraintLayout;
      ConstraintLayout selectedConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedConstraintLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast requires the given view to be a ConstraintLayout. Any other class throws
      // ClassCastException after all ten lookups passed.
      return new SydeNoMemoryTask2ItemCellBinding((ConstraintLayout) rootView,
          clearQuestionImageView, contentFrameLayout, editText, hintTextView,
          normalConstraintLayout, picBackImageView, questionTextView, searchImageView,
          selectedConstraintLayout, titleTextView);
    }
    // id is the ID whose lookup failed. For example, if questionTextView is absent, six lookups
    // passed, the last three are never tried, and the message ends with id/questionTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
