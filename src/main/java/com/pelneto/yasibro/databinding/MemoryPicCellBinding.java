/*
 * Wraps the memory_pic_cell layout, a FrameLayout root with one image child, and exposes that
 * image as picImageView. The inflate overloads create the view hierarchy and hand its root to
 * bind. bind is also the entry point for a view inflated elsewhere.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

public final class MemoryPicCellBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView picImageView;

  private MemoryPicCellBinding(@NonNull FrameLayout rootView, @NonNull ImageView picImageView) {
    this.rootView = rootView;
    this.picImageView = picImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemoryPicCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemoryPicCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the cell root instead of parent. Parent, if
    // non-null, still supplies layout params, and attachToParent true needs it non-null for
    // addView.
    View root = inflater.inflate(R.layout.memory_pic_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemoryPicCellBinding bind(@NonNull View rootView) {
    int id;
    // With only one required view, a break here always means pic_image_view was not found under
    // rootView, and that name goes into the exception.
    missingId: {
      id = R.id.pic_image_view;
      ImageView picImageView = ViewBindings.findChildViewById(rootView, id);
      if (picImageView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is anything other than a
      // FrameLayout.
      return new MemoryPicCellBinding((FrameLayout) rootView, picImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
