/*
 * Binds R.layout.word_main_item_cell, a ConstraintLayout root with one ImageView and one TextView
 * found by id. inflate inflates the layout and passes the tree to bind, which builds the binding
 * only if both ids are present.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

public final class WordMainItemCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chooseImageView;

  @NonNull
  public final TextView wordTextView;

  private WordMainItemCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chooseImageView, @NonNull TextView wordTextView) {
    this.rootView = rootView;
    this.chooseImageView = chooseImageView;
    this.wordTextView = wordTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WordMainItemCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordMainItemCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and a given parent only supplies LayoutParams. The attach
    // below requires parent to be non-null.
    View root = inflater.inflate(R.layout.word_main_item_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with root already added.
    return bind(root);
  }

  @NonNull
  public static WordMainItemCellBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // chooseImageView is checked before wordTextView, so if both are missing the message names
    // R.id.chooseImageView. A view of the wrong class under either id throws ClassCastException
    // instead.
    missingId: {
      id = R.id.chooseImageView;
      ImageView chooseImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chooseImageView == null) {
        break missingId;
      }

      id = R.id.wordTextView;
      TextView wordTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (wordTextView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, after both
      // children have been found.
      return new WordMainItemCellBinding((ConstraintLayout) rootView, chooseImageView,
          wordTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
