/*
 * Holds the views of the fragment_vip_pay_success_helper_dialog layout, a FrameLayout root with a
 * close image, a dialog container and a picture. Both inflate overloads funnel into bind, so
 * construction always passes through the three id checks, and the resulting fields are final and
 * never reassigned.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentVipPaySuccessHelperDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Required like every field here: bind throws rather than construct the binding without it.
   */
  @NonNull
  public final ImageView dialogCloseImageView;

  @NonNull
  public final ConstraintLayout dialogConstraintLayout;

  @NonNull
  public final ImageView picImageView;

  private FragmentVipPaySuccessHelperDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView dialogCloseImageView,
      @NonNull ConstraintLayout dialogConstraintLayout, @NonNull ImageView picImageView) {
    this.rootView = rootView;
    this.dialogCloseImageView = dialogCloseImageView;
    this.dialogConstraintLayout = dialogConstraintLayout;
    this.picImageView = picImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipPaySuccessHelperDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipPaySuccessHelperDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root and not the parent; that root is
    // what bind casts to FrameLayout.
    View root = inflater.inflate(R.layout.fragment_vip_pay_success_helper_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipPaySuccessHelperDialogBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.dialogCloseImageView;
      ImageView dialogCloseImageView = ViewBindings.findChildViewById(rootView, id);
      if (dialogCloseImageView == null) {
        break missingId;
      }

      id = R.id.dialogConstraintLayout;
      ConstraintLayout dialogConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogConstraintLayout == null) {
        break missingId;
      }

      id = R.id.picImageView;
      ImageView picImageView = ViewBindings.findChildViewById(rootView, id);
      if (picImageView == null) {
        break missingId;
      }

      // All three lookups succeeded; the root cast assumes the layout's top element is a
      // FrameLayout.
      return new FragmentVipPaySuccessHelperDialogBinding((FrameLayout) rootView,
          dialogCloseImageView, dialogConstraintLayout, picImageView);
    }
    // The resource name comes from the root's Resources, so the exception text shows the readable
    // id of the missing view instead of its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
