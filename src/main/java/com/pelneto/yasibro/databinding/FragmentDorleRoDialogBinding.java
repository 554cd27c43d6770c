/*
 * Wraps the fragment_vip_pic_dialog layout, whose FrameLayout root must contain one picImageView;
 * inflate creates the tree and hands it to bind, which resolves that single view or throws.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentDorleRoDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView picImageView;

  private FragmentDorleRoDialogBinding(@NonNull FrameLayout rootView,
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
  public static FragmentDorleRoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDorleRoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only lends layout params here; attaching happens in the next step so that
    // root stays the inflated FrameLayout.
    View root = inflater.inflate(R.layout.fragment_vip_pic_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDorleRoDialogBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.picImageView;
      ImageView picImageView = ViewBindings.findChildViewById(rootView, id);
      if (picImageView == null) {
        break missingId;
      }

      // With only one lookup, reaching here means picImageView exists; the unchecked cast still
      // requires a FrameLayout root.
      return new FragmentDorleRoDialogBinding((FrameLayout) rootView, picImageView);
    }
    // Only reached when picImageView is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
