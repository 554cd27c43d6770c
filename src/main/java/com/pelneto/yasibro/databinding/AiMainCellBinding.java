/*
 * Binds the ai_main_cell layout, whose ConstraintLayout root holds one ImageView exposed as
 * picImageView. Both inflate overloads end in bind, which looks up that single child by id. It
 * throws a NullPointerException naming pic_image_view if the child is absent.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

public final class AiMainCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView picImageView;

  private AiMainCellBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView picImageView) {
    this.rootView = rootView;
    this.picImageView = picImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiMainCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiMainCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ai_main_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiMainCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one required view, the id named in any failure message is always pic_image_view;
      // a ClassCastException instead means a view with that id exists but is not an ImageView.
      id = R.id.pic_image_view;
      ImageView picImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (picImageView == null) {
        break missingId;
      }

      return new AiMainCellBinding((ConstraintLayout) rootView, picImageView);
    }
    // The label and the local String share the name missingId; Java keeps labels and variables in
    // separate namespaces, so this compiles without clash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
