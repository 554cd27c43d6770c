/*
 * Binds the fragment_app_appraise_dialog layout: a FrameLayout root with a plain background View,
 * cancel, content, give-appraise and title TextViews, and a top ImageView. Callers inflate through
 * an overload or pass an existing root to bind. bind resolves six children in a fixed order before
 * building the holder. The first lookup that finds nothing ends binding with an exception naming
 * that ID.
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

/**
 * All six child references are final and assigned only in the private constructor, so they stay
 * fixed for the holder's life.
 */
public final class FragmentAppAppraiseDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so only generic View operations such as visibility, background or click
   * listeners are available without a cast.
   */
  @NonNull
  public final View backView;

  @NonNull
  public final TextView cancelTextView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final TextView giveAppraiseTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ImageView topImageView;

  private FragmentAppAppraiseDialogBinding(@NonNull FrameLayout rootView, @NonNull View backView,
      @NonNull TextView cancelTextView, @NonNull TextView contentTextView,
      @NonNull TextView giveAppraiseTextView, @NonNull TextView titleTextView,
      @NonNull ImageView topImageView) {
    this.rootView = rootView;
    this.backView = backView;
    this.cancelTextView = cancelTextView;
    this.contentTextView = contentTextView;
    this.giveAppraiseTextView = giveAppraiseTextView;
    this.titleTextView = titleTextView;
    this.topImageView = topImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppAppraiseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppAppraiseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here only contributes layout parameters, because the attach flag passed to
    // the inflater is always false.
    View root = inflater.inflate(R.layout.fragment_app_appraise_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppAppraiseDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // back_view needs no cast because findChildViewById already returns View; the other five
      // lookups cast to TextView or ImageView.
      id = R.id.back_view;
      View backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.cancel_textView;
      TextView cancelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelTextView == null) {
        break missingId;
      }

      id = R.id.content_textView;
      TextView contentTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      // give_appraise_textView is checked fourth; if it and title_textView were both missing, only
      // give_appraise_textView is reported, since the loop of checks stops at the first null.
      id = R.id.give_appraise_textView;
      TextView giveAppraiseTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (giveAppraiseTextView == null) {
        break missingId;
      }

      id = R.id.title_textView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.top_imageView;
      ImageView topImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topImageView == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the FrameLayout cast fails with
      // ClassCastException if the layout root has another type.
      return new FragmentAppAppraiseDialogBinding((FrameLayout) rootView, backView, cancelTextView,
          contentTextView, giveAppraiseTextView, titleTextView, topImageView);
    }
    // id still holds the ID whose lookup returned null, and getResourceName resolves it for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
