/*
 * Binds publish_written_memory_task1_item_cell: a ConstraintLayout root plus eight required
 * children. These use the same R.id constants as SydeNoMemoryItemCellBinding, except
 * countTextView, which is not looked up here. Either inflate overload ends in bind. bind checks
 * the IDs in the order the fields are declared and builds the binding only when all are present. A
 * missing child makes bind throw with that ID's resource name, so no partly filled binding is ever
 * returned.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelneto.yasibro.R;

public final class SydeNoMemoryTask1ItemCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clearPicImageView;

  /**
   * The child with this ID must be an EditText or a subclass for the typed assignment in bind to
   * succeed.
   */
  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView hintTextView;

  /**
   * A ConstraintLayout found below the root, distinct from rootView. Both must be
   * ConstraintLayouts for bind to complete.
   */
  @NonNull
  public final ConstraintLayout dradeZoConstraintLayout;

  @NonNull
  public final ImageView picBackImageView;

  @NonNull
  public final ImageView picImageView;

  @NonNull
  public final ImageView searchImageView;

  @NonNull
  public final TextView titleTextView;

  private SydeNoMemoryTask1ItemCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clearPicImageView, @NonNull EditText editText,
      @NonNull TextView hintTextView, @NonNull ConstraintLayout dradeZoConstraintLayout,
      @NonNull ImageView picBackImageView, @NonNull ImageView picImageView,
      @NonNull ImageView searchImageView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.clearPicImageView = clearPicImageView;
    this.editText = editText;
    this.hintTextView = hintTextView;
    this.dradeZoConstraintLayout = dradeZoConstraintLayout;
    this.picBackImageView = picBackImageView;
    this.picImageView = picImageView;
    this.searchImageView = searchImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SydeNoMemoryTask1ItemCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching. The root gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SydeNoMemoryTask1ItemCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. parent only shapes layout params, and attaching is done
    // by hand if requested.
    View root = inflater.inflate(R.layout.publish_written_memory_task1_item_cell, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this line throws
      // NullPointerException before any lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SydeNoMemoryTask1ItemCellBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // With both clearPicImageView and titleTextView missing, only clearPicImageView is reported,
      // because the first failed lookup ends the block.
      id = R.id.clearPicImageView;
      ImageView clearPicImageView = ViewBindings.findChildViewById(rootView, id);
      if (clearPicImageView == null) {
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

      id = R.id.dradeZoConstraintLayout;
      ConstraintLayout dradeZoConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (dradeZoConstraintLayout == null) {
        break missingId;
      }

      id = R.id.picBackImageView;
      ImageView picBackImageView = ViewBindings.findChildViewById(rootView, id);
      if (picBackImageView == null) {
        break missingId;
      }

      id = R.id.picImageView;
      ImageView picImageView = ViewBindings.findChildViewById(rootView, id);
      if (picImageView == null) {
        break missingId;
      }

      id = R.id.searchImageView;
      ImageView searchImageView = ViewBindings.findChildViewById(rootView, id);
      if (searchImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Needs the given view to be a ConstraintLayout. Another class throws ClassCastException
      // even after all eight children were found.
      return new SydeNoMemoryTask1ItemCellBinding((ConstraintLayout) rootView,
          clearPicImageView, editText, hintTextView, dradeZoConstraintLayout, picBackImageView,
          picImageView, searchImageView, titleTextView);
    }
    // id holds the last ID tried. For example, if searchImageView is absent, the six lookups
    // before it passed, titleTextView is never tried, and the message ends with
    // id/searchImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
