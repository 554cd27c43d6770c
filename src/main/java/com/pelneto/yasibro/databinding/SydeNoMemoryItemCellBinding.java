/*
 * Binds the publish_written_memory_item_cell layout: a ConstraintLayout root with nine required
 * children, including an EditText and a nested ConstraintLayout, dradeZoConstraintLayout. inflate
 * builds the tree and passes it to bind. bind resolves the nine IDs one after another and
 * constructs the binding only if every lookup succeeds. The first absent child stops the sequence,
 * and bind throws with that child's resource name.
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

public final class SydeNoMemoryItemCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clearPicImageView;

  @NonNull
  public final TextView countTextView;

  /**
   * The child with this ID must be an EditText or a subclass, or the typed assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView hintTextView;

  /**
   * Found by a child lookup, so this is a ConstraintLayout nested below the root. It is a separate
   * object from rootView, although both have the same type.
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

  private SydeNoMemoryItemCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clearPicImageView, @NonNull TextView countTextView,
      @NonNull EditText editText, @NonNull TextView hintTextView,
      @NonNull ConstraintLayout dradeZoConstraintLayout, @NonNull ImageView picBackImageView,
      @NonNull ImageView picImageView, @NonNull ImageView searchImageView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.clearPicImageView = clearPicImageView;
    this.countTextView = countTextView;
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
  public static SydeNoMemoryItemCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the root is returned detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SydeNoMemoryItemCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching. parent is used only for layout params, and
    // attaching happens by hand below.
    View root = inflater.inflate(R.layout.publish_written_memory_item_cell, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise NullPointerException is
      // thrown before bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SydeNoMemoryItemCellBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.clearPicImageView;
      ImageView clearPicImageView = ViewBindings.findChildViewById(rootView, id);
      if (clearPicImageView == null) {
        break missingId;
      }

      id = R.id.countTextView;
      TextView countTextView = ViewBindings.findChildViewById(rootView, id);
      if (countTextView == null) {
        break missingId;
      }

      // The lookup searches only the views below rootView. A root carrying this ID would not
      // satisfy it.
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

      // The cast requires a ConstraintLayout root. Any other class throws ClassCastException after
      // all nine lookups.
      return new SydeNoMemoryItemCellBinding((ConstraintLayout) rootView,
          clearPicImageView, countTextView, editText, hintTextView, dradeZoConstraintLayout,
          picBackImageView, picImageView, searchImageView, titleTextView);
    }
    // id names the child that failed. For example, if editText is missing, clearPicImageView and
    // countTextView were found, the later six are never tried, and the message ends with
    // id/editText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
