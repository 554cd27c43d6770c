/*
 * Binds R.layout.wish_pool_cell_pic_view, a FrameLayout root holding one ImageView with the id
 * R.id.picImageView. inflate builds the tree and passes it to bind, which checks that the image
 * view exists before constructing the binding.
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

public final class LorleVanCellPicViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView picImageView;

  private LorleVanCellPicViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView picImageView) {
    this.rootView = rootView;
    this.picImageView = picImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LorleVanCellPicViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LorleVanCellPicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies LayoutParams here. The attach step below needs that
    // parent to be non-null.
    View root = inflater.inflate(R.layout.wish_pool_cell_pic_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LorleVanCellPicViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With a single lookup, R.id.picImageView is the only id that can reach the exception. A root
    // that is not a FrameLayout fails at the constructor call with ClassCastException instead.
    missingId: {
      id = R.id.picImageView;
      ImageView picImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (picImageView == null) {
        break missingId;
      }

      return new LorleVanCellPicViewBinding((FrameLayout) rootView, picImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
