/*
 * Binds the fragment_one_to_one_add_wechat2_dialog layout: a FrameLayout root with
 * addWechatTextView, laterAddTextView, picImageView and subtitleTextView. The inflate overloads
 * load the layout, attach it only on request, and then call bind. bind looks up the four children
 * in a fixed order and either builds the binding or throws with the id of the first one absent.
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

public final class FragmentOneToOneAddWechat2DialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addWechatTextView;

  @NonNull
  public final TextView laterAddTextView;

  @NonNull
  public final ImageView picImageView;

  @NonNull
  public final TextView subtitleTextView;

  private FragmentOneToOneAddWechat2DialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextView addWechatTextView, @NonNull TextView laterAddTextView,
      @NonNull ImageView picImageView, @NonNull TextView subtitleTextView) {
    this.rootView = rootView;
    this.addWechatTextView = addWechatTextView;
    this.laterAddTextView = laterAddTextView;
    this.picImageView = picImageView;
    this.subtitleTextView = subtitleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOneToOneAddWechat2DialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOneToOneAddWechat2DialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attach forced to false; the addView below
    // attaches the root when attachToParent is true, so in that case parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_one_to_one_add_wechat2_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOneToOneAddWechat2DialogBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is addWechatTextView, laterAddTextView, picImageView, subtitleTextView; id
    // is set before each search, so a tree that has the first two but lacks picImageView breaks on
    // the third lookup with id still set to R.id.picImageView.
    missingId: {
      id = R.id.addWechatTextView;
      TextView addWechatTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addWechatTextView == null) {
        break missingId;
      }

      id = R.id.laterAddTextView;
      TextView laterAddTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (laterAddTextView == null) {
        break missingId;
      }

      id = R.id.picImageView;
      ImageView picImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (picImageView == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root cast requires a FrameLayout at the
      // top of the layout.
      return new FragmentOneToOneAddWechat2DialogBinding((FrameLayout) rootView, addWechatTextView,
          laterAddTextView, picImageView, subtitleTextView);
    }
    // The resource name of the id that failed, not the raw integer, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
