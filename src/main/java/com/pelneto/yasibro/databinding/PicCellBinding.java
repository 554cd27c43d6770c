/*
 * Binds the pic_cell layout, a FrameLayout root holding one ImageView, through inflate or bind;
 * bind fails if the image view is absent.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class PicCellBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView picImageView;

  private PicCellBinding(FrameLayout rootView, ImageView picImageView) {
    this.rootView = rootView;
    this.picImageView = picImageView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static PicCellBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root's own layout params are not applied and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  public static PicCellBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.pic_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PicCellBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.picImageView;
      ImageView picImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (picImageView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new PicCellBinding((FrameLayout) rootView, picImageView);
    }
    // Only picImageView is looked up, so it is the only name this message can report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
