/*
 * Binds the fragment_user_upgrade_dialog layout: a FrameLayout root holding a close image, a
 * picture image and two ConstraintLayout containers. inflate builds the tree and delegates to
 * bind, which checks the four ids in a fixed order and either constructs the binding with all of
 * them or throws, naming the first one absent.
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

public final class FragmentUserUpgradeDialogBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as FrameLayout so callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final ConstraintLayout contentConstraintLayout;

  @NonNull
  public final ImageView picImageView;

  @NonNull
  public final ConstraintLayout topConstraintLayout;

  private FragmentUserUpgradeDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeImageView, @NonNull ConstraintLayout contentConstraintLayout,
      @NonNull ImageView picImageView, @NonNull ConstraintLayout topConstraintLayout) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.contentConstraintLayout = contentConstraintLayout;
    this.picImageView = picImageView;
    this.topConstraintLayout = topConstraintLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserUpgradeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for an inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserUpgradeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_upgrade_dialog, parent, false);
    // parent is only dereferenced when attachToParent is true, and it must be non-null in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserUpgradeDialogBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.contentConstraintLayout;
      // Two fields share the ConstraintLayout type, so only the id tells contentConstraintLayout
      // from topConstraintLayout; swapped ids in the layout would bind them the wrong way round
      // without any error.
      ConstraintLayout contentConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.picImageView;
      ImageView picImageView = ViewBindings.findChildViewById(rootView, id);
      if (picImageView == null) {
        break missingId;
      }

      id = R.id.topConstraintLayout;
      ConstraintLayout topConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (topConstraintLayout == null) {
        break missingId;
      }

      return new FragmentUserUpgradeDialogBinding((FrameLayout) rootView, closeImageView,
          contentConstraintLayout, picImageView, topConstraintLayout);
    }
    // id still holds the value set just before the failing lookup; if picImageView and
    // topConstraintLayout are both missing, picImageView is reported because it is checked third.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
