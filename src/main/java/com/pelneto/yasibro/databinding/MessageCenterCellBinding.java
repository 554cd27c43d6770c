/*
 * Binds the message_center_cell layout, a ConstraintLayout row with these children: a rounded
 * picture, title, content and time texts, a red number text and a second image. inflate creates
 * the views and passes the root to bind. bind looks up the six children in a fixed order and
 * builds the instance only after all are found. Otherwise it throws NullPointerException naming
 * the first missing id.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;
import com.wang.round.RoundedImageView;

import androidx.viewbinding.ViewBindings;

public final class MessageCenterCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final ImageView nextImageView;

  @NonNull
  public final TextView numberRedTextView;

  /**
   * Typed as RoundedImageView from the com.wang.round package rather than a plain ImageView. A
   * view of another class at pic_image_view makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final RoundedImageView picImageView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView titleTextView;

  private MessageCenterCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentTextView, @NonNull ImageView nextImageView,
      @NonNull TextView numberRedTextView, @NonNull RoundedImageView picImageView,
      @NonNull TextView timeTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.contentTextView = contentTextView;
    this.nextImageView = nextImageView;
    this.numberRedTextView = numberRedTextView;
    this.picImageView = picImageView;
    this.timeTextView = timeTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageCenterCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageCenterCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row root comes back instead of parent. Parent only provides
    // layout params here.
    View root = inflater.inflate(R.layout.message_center_cell, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException. The
    // one-argument overload avoids this by passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageCenterCellBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: content, next, number_red, pic, time, title. id is set before
    // each, so a break leaves it on the first failure. For example, with content and next present
    // but number_red_text_view absent, the search stops there and the message ends in
    // id/number_red_text_view, even if later views are also absent.
    missingId: {
      id = R.id.content_text_view;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.next_image_view;
      ImageView nextImageView = ViewBindings.findChildViewById(rootView, id);
      if (nextImageView == null) {
        break missingId;
      }

      id = R.id.number_red_text_view;
      TextView numberRedTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberRedTextView == null) {
        break missingId;
      }

      id = R.id.pic_image_view;
      RoundedImageView picImageView = ViewBindings.findChildViewById(rootView, id);
      if (picImageView == null) {
        break missingId;
      }

      id = R.id.time_text_view;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new MessageCenterCellBinding((ConstraintLayout) rootView, contentTextView,
          nextImageView, numberRedTextView, picImageView, timeTextView, titleTextView);
    }
    // The resource name of the failing id, not its raw integer, is what appears after the message
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
