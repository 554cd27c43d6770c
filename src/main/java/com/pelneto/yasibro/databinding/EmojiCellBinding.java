/*
 * Binds the emoji_cell layout, a FrameLayout root holding one required ImageView; inflate builds
 * the tree, and bind resolves that single child or throws.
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

/**
 * 表情cell
 */

public final class EmojiCellBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView emojiImageView;

  private EmojiCellBinding(@NonNull FrameLayout rootView, @NonNull ImageView emojiImageView) {
    this.rootView = rootView;
    this.emojiImageView = emojiImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiCellBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the labeled block only separates the success return from the
    // exception; a break here always means emojiImageView is absent.
    missingId: {
      id = R.id.emojiImageView;
      ImageView emojiImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (emojiImageView == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout; any other root type throws ClassCastException after
      // the ImageView was found.
      return new EmojiCellBinding((FrameLayout) rootView, emojiImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static EmojiCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the caller receives a detached view and is responsible for adding
    // it to a container.
    View root = inflater.inflate(R.layout.emoji_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
