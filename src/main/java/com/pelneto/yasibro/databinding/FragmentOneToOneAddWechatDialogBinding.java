/*
 * Gives typed access to the fragment_one_to_one_add_wechat_dialog layout: a FrameLayout root with
 * addWechatTextView and picImageView. inflate creates the tree, attaches it when asked and hands
 * it to bind. bind resolves both children and throws if either is absent.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentOneToOneAddWechatDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addWechatTextView;

  @NonNull
  public final ImageView picImageView;

  private FragmentOneToOneAddWechatDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextView addWechatTextView, @NonNull ImageView picImageView) {
    this.rootView = rootView;
    this.addWechatTextView = addWechatTextView;
    this.picImageView = picImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOneToOneAddWechatDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOneToOneAddWechatDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here so the root only takes layout params from the parent; attaching is
    // left to the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_one_to_one_add_wechat_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOneToOneAddWechatDialogBinding bind(@NonNull View rootView) {
    int id;
    // id records the lookup in progress, so when addWechatTextView is present but picImageView is
    // not, the block exits with id holding R.id.picImageView.
    missingId: {
      id = R.id.addWechatTextView;
      TextView addWechatTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addWechatTextView == null) {
        break missingId;
      }

      id = R.id.picImageView;
      ImageView picImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (picImageView == null) {
        break missingId;
      }

      // The cast makes FrameLayout the required root type of this layout.
      return new FragmentOneToOneAddWechatDialogBinding((FrameLayout) rootView, addWechatTextView,
          picImageView);
    }
    // The failing id is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
