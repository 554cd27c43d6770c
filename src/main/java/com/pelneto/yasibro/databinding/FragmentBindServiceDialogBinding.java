/*
 * Binds the fragment_bind_service_dialog layout: a FrameLayout root with attention, cancel, title
 * and second-title TextViews and a picture ImageView. The inflate overloads produce the root and
 * forward it to bind. bind resolves five children by ID in a fixed sequence. If every lookup
 * succeeds it builds the holder, and otherwise it throws a NullPointerException naming the first
 * missing ID.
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
 * Two title fields exist, titleTextView and title2TextView, bound to separate IDs title_textView
 * and title2_textView, so each can be set independently.
 */
public final class FragmentBindServiceDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView attentionTextView;

  @NonNull
  public final TextView cancelTextView;

  @NonNull
  public final ImageView picImageView;

  @NonNull
  public final TextView title2TextView;

  @NonNull
  public final TextView titleTextView;

  private FragmentBindServiceDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextView attentionTextView, @NonNull TextView cancelTextView,
      @NonNull ImageView picImageView, @NonNull TextView title2TextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.attentionTextView = attentionTextView;
    this.cancelTextView = cancelTextView;
    this.picImageView = picImageView;
    this.title2TextView = title2TextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBindServiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBindServiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the optional addView below keeps binding the same whether or
    // not the root joins parent.
    View root = inflater.inflate(R.layout.fragment_bind_service_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBindServiceDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go attention, cancel, picture, second title, title; id is overwritten before each,
      // so a break leaves it pointing at the view that was absent.
      id = R.id.attention_textView;
      TextView attentionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (attentionTextView == null) {
        break missingId;
      }

      id = R.id.cancel_textView;
      TextView cancelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelTextView == null) {
        break missingId;
      }

      id = R.id.pic_imageView;
      ImageView picImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (picImageView == null) {
        break missingId;
      }

      // title2_textView is checked before title_textView, so when both are missing the message
      // names title2_textView.
      id = R.id.title2_textView;
      TextView title2TextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title2TextView == null) {
        break missingId;
      }

      id = R.id.title_textView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // All five references are non-null at this point, satisfying the @NonNull constructor
      // parameters.
      return new FragmentBindServiceDialogBinding((FrameLayout) rootView, attentionTextView,
          cancelTextView, picImageView, title2TextView, titleTextView);
    }
    // The absent view's ID is turned into its resource name so the thrown message identifies it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
