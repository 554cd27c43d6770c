/*
 * Resolves the five required children of the fragment_welcome_back_dialog layout, a FrameLayout
 * holding two text views and three images. inflate produces the view tree and always calls bind on
 * it; bind walks the ids in a fixed order and either returns a binding with every field set or
 * throws on the first missing view.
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

public final class FragmentWelcomeBackDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final TextView hintTextView;

  @NonNull
  public final ImageView dradeZoImageView;

  @NonNull
  public final ImageView picImageView;

  @NonNull
  public final TextView timeDownTextView;

  /**
   * Called only from bind, after each lookup returned non-null.
   */
  private FragmentWelcomeBackDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeImageView, @NonNull TextView hintTextView,
      @NonNull ImageView dradeZoImageView, @NonNull ImageView picImageView,
      @NonNull TextView timeDownTextView) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.hintTextView = hintTextView;
    this.dradeZoImageView = dradeZoImageView;
    this.picImageView = picImageView;
    this.timeDownTextView = timeDownTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeBackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout_ attributes on the root element are not applied as
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeBackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_welcome_back_dialog, parent, false);
    if (attachToParent) {
      // addView runs after inflation, so the same root is bound whether or not it is attached;
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeBackDialogBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.hintTextView;
      TextView hintTextView = ViewBindings.findChildViewById(rootView, id);
      if (hintTextView == null) {
        break missingId;
      }

      id = R.id.dradeZoImageView;
      ImageView dradeZoImageView = ViewBindings.findChildViewById(rootView, id);
      if (dradeZoImageView == null) {
        break missingId;
      }

      id = R.id.picImageView;
      ImageView picImageView = ViewBindings.findChildViewById(rootView, id);
      if (picImageView == null) {
        break missingId;
      }

      // Checked last, so it is reported only when the four earlier views all exist.
      id = R.id.timeDownTextView;
      TextView timeDownTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeDownTextView == null) {
        break missingId;
      }

      return new FragmentWelcomeBackDialogBinding((FrameLayout) rootView, closeImageView,
          hintTextView, dradeZoImageView, picImageView, timeDownTextView);
    }
    // The thrown type is NullPointerException whichever view is missing; only the message, built
    // from the resource name of id, tells the cases apart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
