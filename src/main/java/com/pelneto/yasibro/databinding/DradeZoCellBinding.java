/*
 * Inflates the ji_jing_cell layout, or wraps a view tree that already exists, and keeps typed
 * references to its LinearLayout root and its two required children: a TextView and an ImageView.
 * Both inflate overloads end in bind, and bind can also be called on its own. bind looks up each
 * child and throws as soon as one is missing, so a returned binding never holds a null field.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

public final class DradeZoCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView numberTextView;

  @NonNull
  public final ImageView picImageView;

  private DradeZoCellBinding(@NonNull LinearLayout rootView, @NonNull TextView numberTextView,
      @NonNull ImageView picImageView) {
    this.rootView = rootView;
    this.numberTextView = numberTextView;
    this.picImageView = picImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DradeZoCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DradeZoCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params suited to it, and false is passed so the
    // inflater returns the inflated root rather than the parent, which is what bind needs.
    // Attaching is done by hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.ji_jing_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DradeZoCellBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it still names the view that was
    // missing. If both views are found, the block returns and the throw below is never reached.
    missingId: {
      id = R.id.numberTextView;
      TextView numberTextView = ViewBindings.findChildViewById(rootView, R.id.numberTextView);
      if (numberTextView == null) {
        break missingId;
      }

      id = R.id.picImageView;
      ImageView picImageView = ViewBindings.findChildViewById(rootView, R.id.picImageView);
      if (picImageView == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new DradeZoCellBinding((LinearLayout) rootView, numberTextView, picImageView);
    }
    // getResourceName turns the int id into its full resource name, so the error message can name
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
